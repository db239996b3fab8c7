package main.framework;

// Define the MusicPlayerState interface
public interface MusicPlayerState {
    /**
     * MusicPlayer calls these on the outgoing state, just before replacing it with a new one.
     */
    void play();
    void pause();
    void stop();
}

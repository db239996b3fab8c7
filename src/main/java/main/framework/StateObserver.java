package main.framework;

// Define the StateObserver interface
public interface StateObserver {
    /**
     * Receives the state MusicPlayer has just switched to, after the switch.
     */
    void update(MusicPlayerState state);
}

package main.framework;

import java.io.File;

// Define the Mediator interface (used by the Mediator pattern)
public interface MusicPlayerMediator {
    void play();
    void pause();
    void resume();
    void stop();
    void seekForward();
    void seekBackward();
    void volumeUp();
    void volumeDown();
    /**
     * Only this call takes an argument; the others act on whatever the mediator already holds.
     */
    void loadAudio(File file);
    void updateState();
}

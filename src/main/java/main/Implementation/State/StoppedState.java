package main.Implementation.State;

import javax.sound.sampled.Clip;

import main.framework.MusicPlayerState;

// State of a player whose clip is stopped at its start
public class StoppedState implements MusicPlayerState {
    private final Clip clip;

    public StoppedState(Clip clip) {
        this.clip = clip;
    }

    @Override
    public void play() {
        clip.start();
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }
}

package main.Implementation.State;

import javax.sound.sampled.Clip;

import main.framework.MusicPlayerState;

// State of a player whose clip is stopped where it paused
public class PausedState implements MusicPlayerState {
    private final Clip clip;

    public PausedState(Clip clip) {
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
        clip.setFramePosition(0);
    }
}

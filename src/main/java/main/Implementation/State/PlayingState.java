package main.Implementation.State;

import javax.sound.sampled.Clip;

import main.framework.MusicPlayerState;

// State of a player whose clip is playing
public class PlayingState implements MusicPlayerState {
    private final Clip clip;

    public PlayingState(Clip clip) {
        this.clip = clip;
    }

    @Override
    public void play() {
    }

    @Override
    public void pause() {
        clip.stop(); // Keeps the position, so play continues from here
    }

    @Override
    public void stop() {
        clip.stop();
        clip.setFramePosition(0);
    }
}

/*
 * Holds one Clip and a current state object. Each play, pause or stop call is passed to the
 * current state first. The state is then replaced by a fresh state of the matching kind, built on
 * the same clip, and every attached observer is told of the new state. The player starts in a
 * stopped state, and resume simply reuses play.
 */
package main.framework;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.Clip;

import main.Implementation.State.PausedState;
import main.Implementation.State.PlayingState;
import main.Implementation.State.StoppedState;

// Concrete class that manages the state transitions using the State pattern
public class MusicPlayer {
    private MusicPlayerState currentState;
    private final Clip clip;
    private final List<StateObserver> stateObservers;

    public MusicPlayer(Clip clip) {
        this.clip = clip;
        this.currentState = new StoppedState(clip); // Default state is Stopped
        this.stateObservers = new ArrayList<>();
    }

    public void play() {
        // The outgoing state acts on the clip before it is replaced, so the player lands in
        // PlayingState whatever the old state did, unless that call throws.
        currentState.play();
        currentState = new PlayingState(clip); // Switch to PlayingState
        notifyStateObservers(currentState);
    }

    public void resume() {
        play();
    }

    public void pause() {
        currentState.pause();
        currentState = new PausedState(clip); // Switch to PausedState
        notifyStateObservers(currentState);
    }

    public void stop() {
        currentState.stop();
        currentState = new StoppedState(clip); // Switch to StoppedState
        notifyStateObservers(currentState);
    }

    public MusicPlayerState getCurrentState() {
        return currentState;
    }

    public void attachStateObserver(StateObserver observer) {
        // Nothing checks for duplicates, so an observer attached twice is updated twice on each
        // change.
        stateObservers.add(observer);
    }

    private void notifyStateObservers(MusicPlayerState newState) {
        // Observers are called in the order they were attached, on the caller's thread.
        for (StateObserver observer : stateObservers) {
            observer.update(newState);
        }
    }
}

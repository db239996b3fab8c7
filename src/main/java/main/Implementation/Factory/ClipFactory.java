/*
 * Supplies the player with the system's default Clip from AudioSystem, unopened, and turns a
 * LineUnavailableException into an unchecked IllegalStateException that keeps the cause.
 */
package main.Implementation.Factory;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;

import main.framework.MusicPlayerFactory;

// Factory that creates the system's Clip, not yet opened
public class ClipFactory implements MusicPlayerFactory {
    @Override
    public Clip createClip() {
        try {
            return AudioSystem.getClip();
        } catch (LineUnavailableException e) {
            throw new IllegalStateException(e);
        }
    }
}

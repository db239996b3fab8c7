/*
 * Moves the clip's master gain up or down by a step the caller gives, clamped to the control's
 * limits. A null clip makes both calls do nothing.
 */
package main.framework;

import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

// Define the VolumeControl class
public class VolumeControl {
    private Clip clip;

    public VolumeControl(Clip clip) {
        this.clip = clip;
    }

    public void increaseVolume(float delta) {
        if (clip != null) {
            FloatControl control = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
            float currentVolume = control.getValue();
            // If the gain is 4.0, delta is 5 and the maximum is 6.0, the result is min(9.0, 6.0) =
            // 6.0.
            control.setValue(Math.min(currentVolume + delta, control.getMaximum()));
        }
    }

    public void decreaseVolume(float delta) {
        if (clip != null) {
            FloatControl control = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
            float currentVolume = control.getValue();
            control.setValue(Math.max(currentVolume - delta, control.getMinimum()));
        }
    }
}

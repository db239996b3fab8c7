package main.framework;

import javax.sound.sampled.Clip;

// Abstract Factory for creating MusicPlayer-related objects
public interface MusicPlayerFactory {
    // Factory method to create a Clip object
    Clip createClip();
}

/*
 * Gives the console one entry point for every player action. Play, pause, resume and stop go as
 * request words to the handler chain, while seeking and volume act on the shared clip directly.
 * Loading swaps the clip's track, and each seek or load ends in updateState, which reports
 * position as a fraction of length to every attached observer.
 */
package main.Implementation.Mediator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import main.framework.Handler;
import main.framework.MusicPlayer;
import main.framework.MusicPlayerMediator;
import main.framework.ProgressObserver;
import main.framework.ProgressSubject;
import main.framework.VolumeControl;

// Mediator that coordinates the player, its clip, the volume and the handler chain
public class PlayerMediator implements MusicPlayerMediator, ProgressSubject {
    /**
     * Five seconds in microseconds, so one seek on a 20 second clip moves progress by 0.25.
     */
    private static final long SEEK_MICROSECONDS = 5_000_000;
    /**
     * Gain step per call; the test sees the master gain go from -20 to -25 on one volumeDown.
     */
    private static final float VOLUME_STEP = 5;
    private final MusicPlayer musicPlayer;
    private final Clip clip;
    private final VolumeControl volumeControl;
    private final Handler handler;
    private final List<ProgressObserver> observers = new ArrayList<>();

    public PlayerMediator(MusicPlayer musicPlayer, Clip clip, Handler handler) {
        this.musicPlayer = musicPlayer;
        this.clip = clip;
        this.volumeControl = new VolumeControl(clip);
        this.handler = handler;
    }

    @Override
    public void play() {
        handler.handleRequest("play");
    }

    @Override
    public void pause() {
        handler.handleRequest("pause");
    }

    @Override
    public void resume() {
        handler.handleRequest("resume");
    }

    @Override
    public void stop() {
        handler.handleRequest("stop");
    }

    @Override
    public void seekForward() {
        // Progress is pushed right after the move instead of waiting for a later updateState call.
        clip.setMicrosecondPosition(clip.getMicrosecondPosition() + SEEK_MICROSECONDS);
        updateState();
    }

    @Override
    public void seekBackward() {
        clip.setMicrosecondPosition(clip.getMicrosecondPosition() - SEEK_MICROSECONDS);
        updateState();
    }

    @Override
    public void volumeUp() {
        volumeControl.increaseVolume(VOLUME_STEP);
    }

    @Override
    public void volumeDown() {
        volumeControl.decreaseVolume(VOLUME_STEP);
    }

    @Override
    public void loadAudio(File file) {
        // The file is read first, so one that can't be read leaves the loaded track alone.
        try (AudioInputStream stream = AudioSystem.getAudioInputStream(file)) {
            // Clip.open throws IllegalStateException on a line that is already open, so the old
            // track is closed first, after the player is stopped.
            musicPlayer.stop();
            clip.close();
            clip.open(stream);
        } catch (UnsupportedAudioFileException | IOException | LineUnavailableException e) {
            // The unchecked wrap lets the loop in Main print the message as an Error line and
            // carry on.
            throw new IllegalStateException("Cannot load " + file + ": " + e.getMessage(), e);
        }
        updateState();
    }

    @Override
    public void updateState() {
        long length = clip.getMicrosecondLength();
        // With no track the length is 0, and progress is reported as 0 instead of dividing by
        // zero; position 5,000,000 over length 20,000,000 gives 0.25.
        notifyObservers(length > 0 ? (double) clip.getMicrosecondPosition() / length : 0);
    }

    @Override
    public void attach(ProgressObserver observer) {
        observers.add(observer);
    }

    @Override
    public void detach(ProgressObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void notifyObservers(double progress) {
        for (ProgressObserver observer : observers) {
            observer.updateProgress(progress);
        }
    }
}

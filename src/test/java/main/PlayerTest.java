/*
 * Checks the program end to end and in parts. One test feeds a scripted session to Main.main and
 * compares its printed lines, while the others drive the handler chain, the state classes and the
 * mediator's volume on a real clip. Each clip is opened from a generated silent WAV in a temporary
 * directory.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import main.Implementation.Mediator.PlayerMediator;
import main.Implementation.State.PausedState;
import main.Implementation.State.PlayingState;
import main.framework.*;

// Tests of the console session, the handler chain, the states' effect on the clip and the volume
public class PlayerTest {
    @TempDir
    File dir;

    // Writes a silent 20 second WAV
    private File writeWav() throws Exception {
        File file = new File(dir, "song.wav");
        // 8000 Hz, 16-bit signed little-endian mono gives 2 bytes per frame, so 160000 frames fill
        // the 320000 zero bytes and last 20 seconds.
        AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
        AudioInputStream stream = new AudioInputStream(new ByteArrayInputStream(new byte[320000]), format, 160000);
        AudioSystem.write(stream, AudioFileFormat.Type.WAVE, file);
        return file;
    }

    private Clip openClip() throws Exception {
        Clip clip = AudioSystem.getClip();
        clip.open(AudioSystem.getAudioInputStream(writeWav()));
        return clip;
    }

    @Test
    void typedSessionRunsEachCommand() throws Exception {
        String typed = "play\npause\nresume\nstop\nseekForward\nseekBackward\nbogus\nloadAudio missing.wav\nseekForward\n";
        // System.in and System.out are swapped for the run and restored in finally, so a failure
        // doesn't leave later tests reading or printing through them.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(typed.getBytes()));
            System.setOut(new PrintStream(printed, true));
            Main.main(new String[] {writeWav().getPath()});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        List<String> lines = printed.toString().lines().toList();
        // Each seek moves 5 of 20 seconds: stop leaves the clip at 0, seekForward gives 25% and
        // seekBackward returns it to 0%.
        assertEquals(List.of("State: StoppedState", "Progress: 0%", "State: PlayingState", "State: PausedState",
                "State: PlayingState", "State: StoppedState", "Progress: 25%", "Progress: 0%",
                "Unknown command: bogus"), lines.subList(0, 9));
        // The missing file fails before the loaded track is touched, so the next seekForward still
        // reports 25% on the 20 second clip.
        assertTrue(lines.get(9).startsWith("Error: Cannot load missing.wav"));
        assertEquals(List.of("Progress: 25%"), lines.subList(10, lines.size()));
    }

    @Test
    void chainMovesThePlayerAndIgnoresUnknownWords() throws Exception {
        MusicPlayer player = new MusicPlayer(openClip());
        Handler head = Main.buildChain(player);
        List<String> seen = new ArrayList<>();
        player.attachStateObserver(state -> seen.add(state.getClass().getSimpleName()));
        // rewind is no handler's word and should add no state.
        for (String word : new String[] {"play", "pause", "resume", "stop", "rewind"}) {
            head.handleRequest(word);
        }
        assertEquals(List.of("PlayingState", "PausedState", "PlayingState", "StoppedState"), seen);
    }

    @Test
    void pauseKeepsThePositionAndStopRewinds() throws Exception {
        Clip clip = openClip();
        // Frame 4000 is half a second in at 8000 frames per second.
        clip.setFramePosition(4000);
        new PlayingState(clip).pause();
        assertEquals(4000, clip.getFramePosition());
        new PausedState(clip).stop();
        assertEquals(0, clip.getFramePosition());
        clip.setFramePosition(4000);
        new PlayingState(clip).stop();
        assertEquals(0, clip.getFramePosition());
    }

    @Test
    void volumeStepsAndStopsAtItsLimits() throws Exception {
        Clip clip = openClip();
        // The chain is null since the volume methods never use it.
        PlayerMediator mediator = new PlayerMediator(new MusicPlayer(clip), clip, null);
        FloatControl gain = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
        gain.setValue(-20);
        mediator.volumeDown();
        assertEquals(-25, gain.getValue(), 0.01);
        mediator.volumeUp();
        assertEquals(-20, gain.getValue(), 0.01);
        // One below the maximum plus a step of 5 would pass the maximum; the test expects the gain
        // to stop there, and likewise at the minimum.
        gain.setValue(gain.getMaximum() - 1);
        mediator.volumeUp();
        assertEquals(gain.getMaximum(), gain.getValue(), 0.01);
        gain.setValue(gain.getMinimum() + 1);
        mediator.volumeDown();
        assertEquals(gain.getMinimum(), gain.getValue(), 0.01);
    }
}

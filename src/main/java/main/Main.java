/*
 * Runs a console session: it wires one clip into the player, the handler chain and the mediator,
 * prints state and progress changes, then reads one command per line until input ends. Each
 * command word maps to a mediator method, and loadAudio takes the rest of the line as a path. An
 * error from a command is printed and the session goes on; the clip is closed when input ends.
 */
package main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import javax.sound.sampled.Clip;

import main.Implementation.Factory.ClipFactory;
import main.Implementation.Mediator.PlayerMediator;
import main.framework.Handler;
import main.framework.MusicPlayer;
import main.framework.MusicPlayerCommand;
import main.framework.PauseHandler;
import main.framework.PlayHandler;
import main.framework.ResumeHandler;
import main.framework.StopHandler;

// Console start: builds the player and runs the typed commands through the mediator
public class Main {
    // Links the handlers play, pause, resume, stop and returns the first
    static Handler buildChain(MusicPlayer player) {
        Handler playHandler = new PlayHandler(player);
        Handler pauseHandler = new PauseHandler(player);
        Handler resumeHandler = new ResumeHandler(player);
        // A word one handler doesn't take goes on to the next; the test shows that a word none of
        // them takes changes no state.
        playHandler.setNext(pauseHandler);
        pauseHandler.setNext(resumeHandler);
        resumeHandler.setNext(new StopHandler(player));
        return playHandler;
    }

    public static void main(String[] args) throws IOException {
        Clip clip = new ClipFactory().createClip();
        MusicPlayer player = new MusicPlayer(clip);
        PlayerMediator mediator = new PlayerMediator(player, clip, buildChain(player));
        player.attachStateObserver(state -> System.out.println("State: " + state.getClass().getSimpleName()));
        // A progress of 0.25 prints as 25%.
        mediator.attach(progress -> System.out.println("Progress: " + Math.round(progress * 100) + "%"));

        Map<String, MusicPlayerCommand> commands = new HashMap<>();
        commands.put("play", mediator::play);
        commands.put("pause", mediator::pause);
        commands.put("resume", mediator::resume);
        commands.put("stop", mediator::stop);
        commands.put("seekForward", mediator::seekForward);
        commands.put("seekBackward", mediator::seekBackward);
        commands.put("volumeUp", mediator::volumeUp);
        commands.put("volumeDown", mediator::volumeDown);
        commands.put("updateState", mediator::updateState);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // A file given on the command line is loaded as if typed first.
        for (String line = args.length > 0 ? "loadAudio " + args[0] : in.readLine(); line != null; line = in.readLine()) {
            // The limit of 2 keeps a path with spaces whole as the second word.
            String[] words = line.trim().split("\\s+", 2);
            // A blank line trims and splits to one empty word, so it is skipped.
            if (words[0].isEmpty()) {
                continue;
            }
            // loadAudio with no path has no entry in the map, so it is reported as an unknown
            // command.
            MusicPlayerCommand command = words[0].equals("loadAudio") && words.length > 1
                    ? () -> mediator.loadAudio(new File(words[1])) : commands.get(words[0]);
            try {
                if (command == null) {
                    System.out.println("Unknown command: " + words[0]);
                } else {
                    command.execute();
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
        clip.close();
    }
}

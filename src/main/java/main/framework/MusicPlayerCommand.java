package main.framework;

// Common interface for all command objects (Command pattern)
public interface MusicPlayerCommand {
    /**
     * Takes no arguments, so any target or parameter must be held by the command object itself.
     */
    void execute();
}

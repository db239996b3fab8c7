package main.framework;

// Observer interface for progress updates
public interface ProgressObserver {
    void updateProgress(double progress); // Called when progress changes
}

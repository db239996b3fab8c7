package main.framework;

// Subject interface to allow attaching/detaching observers
public interface ProgressSubject {
    /**
     * An attached observer receives every later notifyObservers value.
     */
    void attach(ProgressObserver observer);
    void detach(ProgressObserver observer);
    void notifyObservers(double progress);
}

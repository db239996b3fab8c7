package main.framework;

// Link in the Chain of Responsibility that turns request words into player actions
public interface Handler {
    void setNext(Handler handler);
    void handleRequest(String request);
}

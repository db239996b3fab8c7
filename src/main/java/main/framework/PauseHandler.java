package main.framework;

public class PauseHandler implements Handler {
    private Handler next;
    private MusicPlayer musicPlayer;

    public PauseHandler(MusicPlayer player) {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"main.framework.handler\" does not match the expected package \"main.framework\"\n");
    }

    @Override
    public void setNext(Handler handler) {
        throw new Error("Unresolved compilation problem: \n");
    }

    @Override
    public void handleRequest(String request) {
        throw new Error("Unresolved compilation problem: \n");
    }
}

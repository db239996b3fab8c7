package main.framework;

// Handler that acts on the "pause" request and passes any other on
public class PauseHandler implements Handler {
    private Handler next;
    private MusicPlayer musicPlayer;

    public PauseHandler(MusicPlayer player) {
        this.musicPlayer = player;
    }

    @Override
    public void setNext(Handler handler) {
        this.next = handler;
    }

    @Override
    public void handleRequest(String request) {
        if ("pause".equals(request)) {
            musicPlayer.pause();
        } else if (next != null) {
            next.handleRequest(request);
        }
    }
}

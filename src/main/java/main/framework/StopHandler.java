package main.framework;

// Handler that acts on the "stop" request and passes any other on
public class StopHandler implements Handler {
    private Handler next;
    private MusicPlayer musicPlayer;

    public StopHandler(MusicPlayer player) {
        this.musicPlayer = player;
    }

    @Override
    public void setNext(Handler handler) {
        this.next = handler;
    }

    @Override
    public void handleRequest(String request) {
        if ("stop".equals(request)) {
            musicPlayer.stop();
        } else if (next != null) {
            next.handleRequest(request);
        }
    }
}

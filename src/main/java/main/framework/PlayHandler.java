package main.framework;

// Handler that acts on the "play" request and passes any other on
public class PlayHandler implements Handler {
    private Handler next;
    private MusicPlayer musicPlayer;

    public PlayHandler(MusicPlayer player) {
        this.musicPlayer = player;
    }

    @Override
    public void setNext(Handler handler) {
        this.next = handler;
    }

    @Override
    public void handleRequest(String request) {
        if ("play".equals(request)) {
            musicPlayer.play();
        } else if (next != null) {
            next.handleRequest(request);
        }
    }
}

package main.framework;

// Handler that acts on the "resume" request and passes any other on
public class ResumeHandler implements Handler {
    private Handler next;
    private MusicPlayer musicPlayer;

    public ResumeHandler(MusicPlayer player) {
        this.musicPlayer = player;
    }

    @Override
    public void setNext(Handler handler) {
        this.next = handler;
    }

    @Override
    public void handleRequest(String request) {
        if ("resume".equals(request)) {
            musicPlayer.resume();
        } else if (next != null) {
            next.handleRequest(request);
        }
    }
}

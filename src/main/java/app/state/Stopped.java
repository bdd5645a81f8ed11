package app.state;

/** A finished state; any new state replaces it. */
public class Stopped extends AppState {
    public Stopped(int rank) {
        super(rank);
    }
}

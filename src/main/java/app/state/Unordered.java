package app.state;

/** A state that no other state replaces. */
public class Unordered extends AppState {
    public Unordered(int rank) {
        super(rank);
    }
}

package app.state;

/** A state that gives way only to a state of a strictly higher rank. */
public class Ordered extends AppState {
    public Ordered(int rank) {
        super(rank);
    }
}

package app.state;

/** The state before anything happened (AppStateHolder's start value); any state replaces it. */
public final class Idle extends AppState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
        super(0);
    }

    @Override
    public String toString() {
        return "Idle";
    }
}

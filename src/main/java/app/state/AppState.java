package app.state;

/**
 * A state that AppStateHolder holds in its flow, with the rank its setState compares: Idle and Stopped give way to
 * any state, an Ordered one only to a higher rank, an Unordered one to none.
 */
public abstract class AppState {
    public final int rank;

    protected AppState(int rank) {
        this.rank = rank;
    }
}

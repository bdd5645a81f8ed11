package G;

/** androidx.compose.runtime.State under the name G.S0_2. */
public interface S0_2 extends androidx.compose.runtime.State<Object> {
    /** A real State as G.S0_2: itself when it is one, else a view that reads it. */
    @SuppressWarnings("unchecked")
    static S0_2 of(androidx.compose.runtime.State<?> state) {
        if (state instanceof S0_2 || state == null) {
            return (S0_2) state;
        }
        return new StateView((androidx.compose.runtime.MutableState<Object>) null, (androidx.compose.runtime.State<Object>) state);
    }
}

package G;

/**
 * androidx.compose.runtime.MutableState under the name G.b0_2. It extends every other name of
 * MutableState and State, so a state made by the files' factories (G.d_2.M, runtime.ComposerKt
 * .mutableStateOf: a G.SnapshotState) passes a cast to each of them.
 */
public interface b0_2 extends androidx.compose.runtime.MutableState<Object>, S0_2, MutableState,
        runtime.MutableState {
    /** A real MutableState as G.b0_2: itself when it is one, else a view that reads and writes it. */
    @SuppressWarnings("unchecked")
    static b0_2 of(androidx.compose.runtime.MutableState<?> state) {
        if (state instanceof b0_2 || state == null) {
            return (b0_2) state;
        }
        androidx.compose.runtime.MutableState<Object> s = (androidx.compose.runtime.MutableState<Object>) state;
        return new StateView(s, s);
    }
}

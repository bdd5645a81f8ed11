package G;

/**
 * androidx.compose.runtime.MutableState under the name G.b0_2. It extends every other name of
 * MutableState and State, so a state made by the files' factories (G.d_2.M, runtime.ComposerKt
 * .mutableStateOf: a G.SnapshotState) passes a cast to each of them.
 */
public interface b0_2 extends androidx.compose.runtime.MutableState<Object>, S0_2, MutableState,
        runtime.MutableState, compose.MutableState, runtime.StateHolder {
}

package runtime;

/** androidx.compose.runtime.MutableState under the name runtime.MutableState (G.b0_2 extends it; it passes as compose.MutableState and runtime.StateHolder). */
public interface MutableState extends androidx.compose.runtime.MutableState<Object>, compose.MutableState, StateHolder {
}

package G;

/** androidx.compose.runtime.MutableState under the name G.MutableState (G.b0_2 extends it). */
public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}

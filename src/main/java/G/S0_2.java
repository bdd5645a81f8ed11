package G;

/** androidx.compose.runtime.State under the name G.S0_2. */
public interface S0_2 extends androidx.compose.runtime.State<Object> {
}

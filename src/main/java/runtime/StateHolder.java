package runtime;

/** androidx.compose.runtime.State under the name runtime.StateHolder. */
public interface StateHolder extends androidx.compose.runtime.State<Object> {
}

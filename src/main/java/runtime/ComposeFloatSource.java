package runtime;

/** androidx.compose.runtime.FloatState under the name runtime.ComposeFloatSource (getFloatValue). */
public interface ComposeFloatSource extends androidx.compose.runtime.FloatState {
}

package runtime;

/** androidx.compose.runtime.FloatState under the name runtime.MapRotationHolder: rotation() is getFloatValue(). */
public interface MapRotationHolder extends androidx.compose.runtime.FloatState {
    default float rotation() {
        return getFloatValue();
    }
}

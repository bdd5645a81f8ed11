package G;

/** androidx.compose.runtime.MutableFloatState under the name G.e0_2: f() is getFloatValue(), g(v) setFloatValue(v). */
public interface e0_2 extends androidx.compose.runtime.MutableFloatState, runtime.ComposeFloatSource, runtime.MapRotationHolder {
    default float f() {
        return getFloatValue();
    }

    default void g(float value) {
        setFloatValue(value);
    }
}

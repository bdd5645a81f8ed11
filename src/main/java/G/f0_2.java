package G;

/** androidx.compose.runtime.MutableIntState under the name G.f0_2: f() is getIntValue(), g(v) setIntValue(v). */
public interface f0_2 extends androidx.compose.runtime.MutableIntState, runtime.AppDataStore {
    default int f() {
        return getIntValue();
    }

    default void g(int value) {
        setIntValue(value);
    }
}

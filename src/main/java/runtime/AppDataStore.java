package runtime;

/** androidx.compose.runtime.IntState under the name runtime.AppDataStore: current() is getIntValue(). */
public interface AppDataStore extends androidx.compose.runtime.IntState {
    default int current() {
        return getIntValue();
    }
}

package runtime;

/** androidx.compose.runtime.Updater under the name runtime.NodeUpdates: set is Updater.set. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Updater.set(composer, value, setter) */
    public static void set(Object composer, Object setter, Object value) {
        G.d_2.U(composer, setter, value);
    }
}

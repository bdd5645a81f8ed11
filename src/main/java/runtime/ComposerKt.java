package runtime;

/** androidx.compose.runtime top-level functions under the name runtime.ComposerKt (Updater.set, updateChangedFlags, mutableStateOf); see G.d_2. */
public final class ComposerKt {
    private ComposerKt() {
    }

    /** Updater.set(composer, value, setter) */
    public static void updateNode(Object composer, Object setter, Object value) {
        G.d_2.U(composer, setter, value);
    }

    /** Updater.set(composer, value, setter) */
    public static void set(Object composer, Object setter, Object value) {
        G.d_2.U(composer, setter, value);
    }

    /** updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) {
        return G.d_2.Y(flags);
    }

    /** mutableStateOf(value, policy) */
    public static G.b0_2 mutableStateOf(Object value, Object policy) {
        return G.d_2.M(value, policy);
    }
}

package compose;

/** androidx.compose.runtime top-level functions under the name compose.ComposerKt (updateChangedFlags); see G.d_2. */
public final class ComposerKt {
    private ComposerKt() {
    }

    /** updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) {
        return G.d_2.Y(flags);
    }
}

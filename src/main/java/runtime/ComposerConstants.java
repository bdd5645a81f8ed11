package runtime;

/**
 * Composer.Empty under the name runtime.ComposerConstants. Empty is the real Composer.Empty (what
 * the real-named rememberedValue() returns); emptyMarker, typed as the files' sentinel, is G.l_2.a
 * (what the minified I() returns).
 */
public final class ComposerConstants {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final PermissionDenied emptyMarker = (PermissionDenied) G.l_2.a;

    private ComposerConstants() {
    }
}

package compose;

/** Composer.Empty under the name compose.ComposerConstants: EMPTY is the real Composer.Empty (what rememberedValue() returns). */
public final class ComposerConstants {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}

package runtime;

/**
 * Composer.Empty under the name runtime.ComposerConstants: Empty is the real Composer.Empty (what
 * the real-named rememberedValue() returns).
 */
public final class ComposerConstants {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}

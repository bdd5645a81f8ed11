package runtime;

/** androidx.compose.runtime.CompositionLocalMap under the name runtime.ComposerState; the class the composer's map is wrapped in. */
public class ComposerState extends CompositionLocalMap {
    public ComposerState(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}

package G;

/** androidx.compose.runtime.ComposerImpl under the name G.ComposerImpl: the composer wrapper of G.p_2. */
public class ComposerImpl extends p_2 {
    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}

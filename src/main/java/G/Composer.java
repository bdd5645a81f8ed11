package G;

/** androidx.compose.runtime.Composer under the name G.Composer: the composer wrapper of G.p_2. */
public class Composer extends ComposerImpl {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}

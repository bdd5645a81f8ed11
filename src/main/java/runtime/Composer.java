package runtime;

/**
 * androidx.compose.runtime.Composer under the name runtime.Composer: the composer wrapper of
 * G.p_2. This is the class every wrapper is made of (G.p_2.wrap), so it passes a cast to each of
 * the composer's names.
 */
public class Composer extends compose.Composer {
    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}

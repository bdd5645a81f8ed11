package compose;

/** androidx.compose.runtime.Composer under the name compose.Composer: the composer wrapper of G.p_2. */
public class Composer extends G.Composer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}

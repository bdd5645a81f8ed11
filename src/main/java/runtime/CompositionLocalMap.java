package runtime;

/** androidx.compose.runtime.CompositionLocalMap under the name runtime.CompositionLocalMap (see G.m0_2). */
public class CompositionLocalMap extends G.m0_2 {
    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}

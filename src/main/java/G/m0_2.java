package G;

import androidx.compose.runtime.CompositionLocal;

/**
 * androidx.compose.runtime.CompositionLocalMap as the files hold it (G.m0_2; also
 * runtime.CompositionLocalMap and runtime.ComposerState): the map of the composer, wrapped.
 * The node setters get the real map (G.d_2.U unwraps it).
 */
public class m0_2 implements androidx.compose.runtime.CompositionLocalMap {
    public final androidx.compose.runtime.CompositionLocalMap map;

    public m0_2(androidx.compose.runtime.CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 ? map.equals(((m0_2) other).map) : map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}

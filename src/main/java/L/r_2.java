package L;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.draw.RotateKt;

import java.io.Reader;

/**
 * R8-merged static holder L.r_2 (by its callers): I = Modifier.rotate (androidx.compose.ui.draw),
 * J = Offset.round() to an IntOffset, G = rememberScrollState(), M = Modifier.verticalScroll(state)
 * (androidx.compose.foundation), F = rememberSaveable(inputs, saver, init) (runtime-saveable),
 * E = kotlin.io readText(reader).
 */
public final class r_2 {
    private r_2() {
    }

    /** Modifier.rotate(degrees) */
    public static S.q_2 I(Object modifier, float degrees) {
        return S.q_2.of(RotateKt.rotate(S.q_2.unwrap(modifier), degrees));
    }

    /** Offset.round(): the packed IntOffset nearest to a packed Offset. */
    public static long J(long offset) {
        return L0.Units.offsetRound(offset);
    }

    /** rememberScrollState() (initial 0) */
    public static ScrollState G(Object composer) {
        return ScrollKt.rememberScrollState(0, (Composer) composer, 0, 1);
    }

    /** Modifier.verticalScroll(state) with the other arguments at their defaults (state real or n.t0_2). */
    public static S.q_2 M(Object modifier, Object state) {
        return S.q_2.of(ScrollKt.verticalScroll(S.q_2.unwrap(modifier), n.t0_2.unwrap(state), true, null, false));
    }

    /** rememberSaveable(*inputs, saver, init); default is the $default mask (6: saver and key left out). */
    @SuppressWarnings("unchecked")
    public static Object F(Object[] inputs, Object saver, Object init, Object composer, int changed, int defaults) {
        Saver<Object, ? extends Object> s = (Saver<Object, ? extends Object>) saver;
        kotlin.jvm.functions.Function0<Object> f = (kotlin.jvm.functions.Function0<Object>) init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, s, null, f, (Composer) composer, changed, defaults);
    }

    /** readText(reader) */
    public static String E(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}

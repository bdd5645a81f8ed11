package app.compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

/**
 * androidx.compose.runtime.ProvidableCompositionLocal as the files hold it (app.compose.CompositionLocal;
 * also runtime.CompositionLocal and G.T0_2, which extend it): a holder of the real local, which
 * the composer's consume/l take. new CompositionLocal(defaultFactory) is staticCompositionLocalOf.
 */
public class CompositionLocal {
    public final ProvidableCompositionLocal<Object> local;

    @SuppressWarnings("unchecked")
    public CompositionLocal(ProvidableCompositionLocal<?> local) {
        this.local = (ProvidableCompositionLocal<Object>) local;
    }

    /** staticCompositionLocalOf(defaultFactory) */
    public CompositionLocal(Function0<?> defaultFactory) {
        this(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }

    /** provides(value) */
    public final ProvidedValue<Object> provides(Object value) {
        return local.provides(value);
    }

    /** The real local behind a holder (or the argument itself). */
    public static androidx.compose.runtime.CompositionLocal<?> unwrap(Object local) {
        if (local instanceof CompositionLocal) {
            return ((CompositionLocal) local).local;
        }
        return (androidx.compose.runtime.CompositionLocal<?>) local;
    }
}

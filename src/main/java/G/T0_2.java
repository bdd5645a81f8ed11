package G;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * androidx.compose.runtime.ProvidableCompositionLocal under the name G.T0_2: a holder of the real
 * local (see app.compose.CompositionLocal); it passes a cast to each name of the holder.
 */
public class T0_2 extends runtime.CompositionLocal {
    public T0_2(ProvidableCompositionLocal<?> local) {
        super(local);
    }

    public T0_2(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}

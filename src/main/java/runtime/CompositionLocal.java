/*
 * Adds no behaviour of its own: each constructor hands its argument, an existing
 * ProvidableCompositionLocal or a default-value factory, to app.compose.CompositionLocal.
 */
package runtime;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/** androidx.compose.runtime.ProvidableCompositionLocal under the name runtime.CompositionLocal (see app.compose.CompositionLocal). */
public class CompositionLocal extends app.compose.CompositionLocal {
    public CompositionLocal(ProvidableCompositionLocal<?> local) {
        super(local);
    }

    public CompositionLocal(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}

/*
 * Exposes LocalViewConfiguration as q, fetched once when the class loads; the private constructor
 * keeps the class static-only.
 */
package r0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** androidx.compose.ui.platform.CompositionLocalsKt (r0.i0_2): q = LocalViewConfiguration. */
public final class i0_2 {
    public static final ProvidableCompositionLocal<androidx.compose.ui.platform.ViewConfiguration> q =
        CompositionLocalsKt.getLocalViewConfiguration();

    private i0_2() {
    }
}

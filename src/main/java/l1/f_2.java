/*
 * Exposes the lifecycle-compose library's LocalLifecycleOwner composition local as a static field.
 */
package l1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

// Stands for androidx.lifecycle.compose.LocalLifecycleOwnerKt: a_2 is LocalLifecycleOwner.
public final class f_2 {
    /**
     * Read once, when the class initialises; later reads return that same local.
     */
    public static final ProvidableCompositionLocal<LifecycleOwner> a_2 = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private f_2() {
    }
}

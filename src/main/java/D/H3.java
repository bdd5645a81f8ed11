package D;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import r.Real;

/**
 * androidx.compose.material3.TabKt under the name D.H3. R8 folded the constant default mask:
 * modifier, enabled, icon, both colours and interactionSource are the defaults.
 */
public final class H3 {
    private H3() {
    }

    /** Tab(selected, onClick, text) */
    @SuppressWarnings("unchecked")
    public static void b(boolean selected, Object onClick, Object modifier, boolean enabled, Object text, Object icon,
            long selectedContentColor, long unselectedContentColor, Object interactionSource, Composer composer,
            int changed) {
        Material3Calls.tab(selected, (Function0) onClick, Real.modifier(modifier), true, Real.content(text), null,
                selectedContentColor, unselectedContentColor, null, composer, changed, 4 | 8 | 32 | 64 | 128 | 256);
    }
}

package material;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import r.Real;

/**
 * androidx.compose.material3 DropdownMenuItem under the name material.MenuItems. R8 folded the
 * constant default mask: everything but text and onClick is the default.
 */
public final class MenuItems {
    private MenuItems() {
    }

    /** DropdownMenuItem(text, onClick) */
    @SuppressWarnings("unchecked")
    public static void DropdownMenuItem(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem(Real.content(text), (Function0) onClick, Real.modifier(modifier), null, null,
                true, null, null, null, composer, changed & 0x7f, 4 | 8 | 16 | 32 | 64 | 128 | 256);
    }
}

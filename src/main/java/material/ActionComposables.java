package material;

import androidx.compose.runtime.Composer;

/** material3 IconButton, TextButton and HorizontalDivider under the name material.ActionComposables (= D.v2.f, h, e). */
public final class ActionComposables {
    private ActionComposables() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int mask) {
        D.v2.f(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Composer composer, int changed, int mask) {
        D.v2.h(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, mask);
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int mask) {
        D.v2.e(modifier, thickness, color, composer, changed, mask);
    }
}

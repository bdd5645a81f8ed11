package material;

import androidx.compose.runtime.Composer;

/**
 * material3 buttons and the divider under the renamer's name material.Containers: surface is
 * Button, list is TextButton (= D.v2.b, h), spacer is HorizontalDivider (= D.v2.e).
 */
public final class Containers {
    private Containers() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void surface(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed,
            int mask) {
        D.v2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, mask);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void list(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed,
            int mask) {
        D.v2.h(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, mask);
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void spacer(Object modifier, float thickness, long color, Composer composer, int changed, int mask) {
        D.v2.e(modifier, thickness, color, composer, changed, mask);
    }
}

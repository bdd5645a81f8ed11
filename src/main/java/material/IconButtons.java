package material;

import androidx.compose.runtime.Composer;

/** androidx.compose.material3.IconButtonKt under the name material.IconButtons (= D.v2.f). */
public final class IconButtons {
    private IconButtons() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int mask) {
        D.v2.f(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }
}

package D;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import r.Real;

/**
 * R8-merged material3 holder under the name D.v2: b = Button, c = Card, d = Switch, e =
 * HorizontalDivider, f = IconButton, g = OutlinedButton, h = TextButton (the letters follow the
 * callers: primary/secondary buttons, the card around a column, the divider calls …).
 */
@SuppressWarnings("unchecked")
public final class v2 {
    private v2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed,
            int mask) {
        ButtonKt.Button((Function0) onClick, Real.modifier(modifier), enabled, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, Real.rowContent(content), composer, changed, mask);
    }

    /** Card(modifier, shape, colors, elevation, border, content) */
    public static void c(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            Composer composer, int changed, int mask) {
        CardKt.Card(Real.modifier(modifier), (Shape) shape, (CardColors) colors, (CardElevation) elevation,
                (BorderStroke) border, Real.columnContent(content), composer, changed, mask);
    }

    /** Switch(checked, onCheckedChange); R8 folded the constant default mask (see D.V_2). */
    public static void d(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object thumbContent,
            Object colors, Object interactionSource, Composer composer, int changed) {
        V_2.switchCall(checked, onCheckedChange, modifier, composer, changed);
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void e(Object modifier, float thickness, long color, Composer composer, int changed, int mask) {
        Material3Calls.horizontalDivider(Real.modifier(modifier), thickness, color, composer, changed, mask);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void f(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int mask) {
        IconButtonKt.IconButton((Function0) onClick, Real.modifier(modifier), enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, Real.content(content), composer, changed, mask);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed,
            int mask) {
        ButtonKt.OutlinedButton((Function0) onClick, Real.modifier(modifier), enabled, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, Real.rowContent(content), composer, changed, mask);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void h(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed,
            int mask) {
        ButtonKt.TextButton((Function0) onClick, Real.modifier(modifier), enabled, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, Real.rowContent(content), composer, changed, mask);
    }
}

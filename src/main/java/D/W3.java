package D;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

import r.Real;

/** androidx.compose.material3.TextKt under the name D.W3. */
public final class W3 {
    private W3() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style) with the composer, both $changed words and the $default mask.
     */
    @SuppressWarnings("unchecked")
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer,
            int changed, int changed1, int mask) {
        Material3Calls.text(text, Real.modifier(modifier), color, fontSize, (FontStyle) fontStyle, E0.l_2.unwrap(fontWeight),
                (FontFamily) fontFamily, letterSpacing, (TextDecoration) textDecoration, (TextAlign) (textAlign instanceof K0.i_2 ? ((K0.i_2) textAlign).real() : textAlign), lineHeight,
                overflow, softWrap, maxLines, minLines, (Function1) onTextLayout, Real.textStyle(style), composer, changed,
                changed1, mask);
    }
}

package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * material3 LocalTypography / LocalColorScheme under the name material.ThemeLocals: each is a
 * local computed from the real ones, giving the current theme as a material.ColorPalette.
 */
public final class ThemeLocals {
    static final G.T0_2 THEME = new G.T0_2(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ColorPalette(
                    (androidx.compose.material3.ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme()),
                    (androidx.compose.material3.Typography) scope.getCurrentValue(TypographyKt.getLocalTypography()))));

    /** LocalTypography */
    public static final G.T0_2 typography = THEME;
    /** LocalTypography (read for its text styles) */
    public static final G.T0_2 LOCAL = THEME;
    /** LocalTypography (read for its text styles) */
    public static final G.T0_2 contentColorLocal = THEME;

    private ThemeLocals() {
    }
}

package D;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * androidx.compose.material3.ColorSchemeKt under the name D.n0: a = LocalColorScheme as the files
 * read it (consumed, it gives the current scheme as a D.l0_2). It is a local whose value is always
 * computed from the real LocalColorScheme, so MaterialTheme sets both.
 */
public final class n0 {
    public static final G.T0_2 a = new G.T0_2(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new l0_2((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme()))));

    private n0() {
    }
}

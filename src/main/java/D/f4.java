package D;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * androidx.compose.material3.TypographyKt under the name D.f4: a = LocalTypography as the files read
 * it (consumed, it gives the current typography as a D.e4), computed from the real LocalTypography.
 */
public final class f4 {
    public static final G.T0_2 a = new G.T0_2(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new e4((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography()))));

    private f4() {
    }
}

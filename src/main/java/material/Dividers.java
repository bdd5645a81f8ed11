package material;

import androidx.compose.runtime.Composer;

/** androidx.compose.material3.DividerKt under the name material.Dividers (= D.v2.e). */
public final class Dividers {
    private Dividers() {
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void HorizontalDivider(Object modifier, float thickness, long color, Composer composer, int changed, int mask) {
        D.v2.e(modifier, thickness, color, composer, changed, mask);
    }
}

package D;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

import r.Real;

/** androidx.compose.material3.AppBarKt under the name D.y_2; R8 dropped scrollBehavior (always null). */
public final class y_2 {
    private y_2() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) */
    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int mask) {
        Material3Calls.topAppBar(Real.content(title), Real.modifier(modifier), Real.content(navigationIcon),
                Real.rowContent(actions), expandedHeight, (WindowInsets) windowInsets, (TopAppBarColors) colors, null,
                composer, changed, mask | (1 << 7));
    }
}

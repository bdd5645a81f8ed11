package material;

import androidx.compose.runtime.Composer;

/** androidx.compose.material3.AppBarKt under the name material.Scaffolds: topBar is TopAppBar (= D.y_2.b). */
public final class Scaffolds {
    private Scaffolds() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) */
    public static void topBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int mask) {
        D.y_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, mask);
    }
}

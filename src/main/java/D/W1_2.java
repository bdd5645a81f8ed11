/*
 * Forwards Java callers' navigation-drawer calls to material3. b and c go through Material3Calls
 * with fixed default masks, and f remembers a closed drawer state wrapped in H0_2. Because c
 * unwraps that H0_2, a state made by f reaches ModalNavigationDrawer as the same remembered
 * DrawerState.
 */
package D;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import r.Real;

/**
 * androidx.compose.material3.NavigationDrawerKt under the name D.W1_2. R8 folded the constant
 * default masks: what b and c get for the parameters left at their defaults are placeholders.
 */
public final class W1_2 {
    private W1_2() {
    }

    /** ModalDrawerSheet(content), parameters in R8's order. */
    public static void b(float drawerTonalElevation, int changed, long drawerContainerColor, long drawerContentColor,
            Composer composer, Object content, Object modifier, Object drawerShape, Object windowInsets) {
        // Mask bits 0 to 5 cover modifier through windowInsets, so those parameters take
        // Material3Calls' defaults and only content comes from the caller.
        Material3Calls.modalDrawerSheet(Real.modifier(modifier), (Shape) drawerShape, drawerContainerColor,
                drawerContentColor, drawerTonalElevation, (WindowInsets) windowInsets, Real.columnContent(content), composer,
                changed, 1 | 2 | 4 | 8 | 16 | 32);
    }

    /** ModalNavigationDrawer(drawerContent, drawerState, gesturesEnabled, content) */
    public static void c(Object drawerContent, Object modifier, Object drawerState, boolean gesturesEnabled, long scrimColor,
            Object content, Composer composer, int changed) {
        // Accepts either the H0_2 wrapper or a bare DrawerState.
        DrawerState state = drawerState instanceof H0_2 ? ((H0_2) drawerState).real : (DrawerState) drawerState;
        // Mask 2|16 sets bits 1 and 4, so modifier and scrimColor take the defaults and the values
        // passed for them are ignored.
        Material3Calls.modalNavigationDrawer(Real.content(drawerContent), Real.modifier(modifier), state, gesturesEnabled,
                scrimColor, Real.content(content), composer, changed, 2 | 16);
    }

    /** rememberDrawerState(DrawerValue.Closed) */
    public static H0_2 f(Composer composer) {
        return new H0_2(NavigationDrawerKt.rememberDrawerState(DrawerValue.Closed, null, composer, 6, 2));
    }
}

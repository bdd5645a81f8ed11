package app.map;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges.RangesKt members under this name (the app's own map facade of the same name is
 * not written yet; only these members are here).
 */
public final class MapPresenterKt {
    private MapPresenterKt() {
    }

    /** coerceIn(value, min, max) for Int. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max) for Float. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** start until end: the range start..end-1. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    // ---- lambdas issue: the app's root composable (MainActivity's content, SwitchComposable kind 9) ----
    /** MapPresenter(uri, onUriHandled, viewModel or null): the root, app.map.AppRoot.kt. */
    public static void MapPresenter(android.net.Uri uri, U1.a onUriHandled, app.ui.AppViewModel viewModel, G.p_2 composer, int changed) {
        AppRootKt.AppRoot(uri, onUriHandled, viewModel, composer, 0);
    }
    // ---- end of the lambdas issue ----
}

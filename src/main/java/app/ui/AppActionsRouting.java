package app.ui;

import android.content.Context;

import app.route.LatLon;
import app.route.NavTarget;
import app.route.SharedFlows;
import app.route.WayKind;
import app.settings.Settings;

import java.util.Arrays;
import java.util.List;

/**
 * AppActions.exportRoute (go straight to a picked point): AppActions' routing block hands on
 * to it. Its one caller (RouteExportAction) passes WayKind.LINE and the picked point.
 */
final class AppActionsRouting {
    private AppActionsRouting() {
    }

    /**
     * LINE: from the current position (latitude/longitude; nothing happens without one) straight to target: the leg
     * becomes the navigation target (SharedFlows, as following a saved route) and the sheet's draft (navState);
     * the picked point (routeState) is used up. The other states are the planner's and are left as they are.
     */
    static void exportRoute(Double latitude, Double longitude, Context context, f2.w_2 scope, G.b0_2 draftState,
            G.b0_2 statusState, G.b0_2 routeState, G.b0_2 pointsState, G.b0_2 lineState, G.b0_2 trackState,
            Settings settings, G.b0_2 modeState, WayKind mode, LatLon target) {
        if (mode != WayKind.LINE || latitude == null || longitude == null) {
            return;
        }
        LatLon here = new LatLon(latitude, longitude);
        List<LatLon> path = Arrays.asList(here, target);
        // Bits 16..2048: no water, obstacles or metres on a straight line; 4096: planned from nowhere; 32768: no sequence.
        NavTarget leg = new NavTarget(target, WayKind.LINE, path, I1.x_2.x(path), null, null, 0, null, 0, 0, 0, null, null,
                settings.craft, here, null, 16 | 32 | 64 | 128 | 256 | 512 | 1024 | 2048 | 4096 | 32768);
        SharedFlows.collect(leg);
        draftState.setValue(leg);
        routeState.setValue(null);
    }
}

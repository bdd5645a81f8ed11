package app.gpx;

import android.graphics.Paint;
import android.text.Layout;

import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

/**
 * A holder that R8 merged from several files (mapping.md: app-own route helpers and icons, and
 * androidx.compose.ui.text.android's IndentationFixSpan helpers). Members are added in blocks,
 * one per part.
 */
public final class RouteUtilsKt {
    private RouteUtilsKt() {
    }

    // androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt (app/text/EllipsisLeadingMarginSpan).

    /** getEllipsizedLeftPadding: how far an ellipsized right-to-left line must move right. */
    public static float getEllipsisLeftOffset(Layout layout, int lineIndex, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, lineIndex, paint);
    }

    /** getEllipsizedRightPadding: how far an ellipsized left-to-right line must move left (negative). */
    public static float getEllipsisRightOffset(Layout layout, int lineIndex, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, lineIndex, paint);
    }

    // The navigation drawer: the speed icon's cache and the trips/routes icon.

    /** The drawer's Filled.Speed vector: null until DrawerContent builds it once and stores it here. */
    public static vector.ImageVector speedIcon;

    /** Icons.AutoMirrored.Filled.List (the drawer's trips and routes entry: lists of them) */
    public static e0.f_2 getRouteIcon() {
        return new e0.f_2(androidx.compose.material.icons.automirrored.filled.ListKt.getList(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    // The planner's course row (TripSummaryContent).

    /** Initial great-circle bearing from one point to another, degrees clockwise from north in 0..360. */
    public static float bearingDegrees(app.route.LatLon from, app.route.LatLon to) {
        double lat1 = Math.toRadians(from.lat);
        double lat2 = Math.toRadians(to.lat);
        double dLon = Math.toRadians(to.lon - from.lon);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        double deg = Math.toDegrees(Math.atan2(y, x));
        return (float) ((deg + 360.0) % 360.0);
    }

    /** Great-circle distance in metres (NavMath's haversine). */
    public static double distanceMeters(app.route.LatLon from, app.route.LatLon to) {
        return app.ui.NavMath.haversineDistance(from, to);
    }
    /** Icons.Filled.Build (BatteryCard: the mark of a battery built into the boat) */
    public static e0.f_2 builtInIcon() {
        return new e0.f_2(androidx.compose.material.icons.filled.BuildKt.getBuild(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}

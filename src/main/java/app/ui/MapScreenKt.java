/*
 * Shows a recorded route on an osmdroid MapView inside the UI tree, and formats details for a
 * point on it. OsmMap converts the route's points to GeoPoints and builds the MapView and one
 * label marker. It also keeps a RouteOverlayUpdater that redraws the track; each of these objects
 * is reused from the screen's slots unless its inputs report a change. updateMarker moves a marker
 * onto a point and shows its label, buildInfoText produces label text from a GeoPointData, and
 * nearestPoint picks the stored point closest to a GeoPoint.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.route.Helpers;
import app.settings.Settings;
import app.trip.Config;
import app.trip.GeoPointData;
import kotlin.jvm.internal.Intrinsics;
import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public abstract class MapScreenKt {
    public static final void OsmMap(Config route, boolean multiTouch, boolean showArrows, U1.c_2 onClick, int color, float width, S.q_2 modifier, G.p_2 screen, int flags) {
        int flag;
        screen.V(1103219921);
        // Each parameter owns a bit slot in flag. When the caller left a slot at zero, the
        // parameter is compared through the screen, and the slot gets its higher bit for changed
        // or its lower bit for unchanged; for example, multiTouch gives 32 or 16.
        if ((flags & 6) == 0) {
            flag = (screen.i(route) ? 4 : 2) | flags;
        } else {
            flag = flags;
        }
        if ((flags & 0x30) == 0) {
            flag |= screen.h(multiTouch) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            flag |= screen.h(showArrows) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            flag |= screen.i(onClick) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            flag |= screen.e(color) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            flag |= screen.d(width) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            flag |= screen.g(modifier) ? 1048576 : 524288;
        }

        // 599186 is 2+16+128+1024+8192+65536+524288, the flag produced when all seven checks
        // report no change and the caller set none of those bits. The body is skipped only then,
        // only with bit 0 clear and only if z() holds.
        if ((flag & 0x92493) == 599186 && screen.z()) {
            screen.N();
        } else {
            screen.P();
            if ((flags & 1) != 0 && !screen.y()) {
                screen.N();
            }
            screen.r();
            Context context = (Context) screen.l(AndroidCompositionLocals_androidKt.getLocalContext());
            screen.T(-1848283965);
            // Only the route id is passed to f, so the point list is rebuilt from f's answer or an
            // empty slot, never from comparing the points themselves.
            long routeKey = route.id;
            boolean routeChanged = screen.f(routeKey);
            Object points = screen.I();
            G.V_2 empty = G.l_2.a;

            // Map the recorded track to osmdroid points, cached per route
            if (routeChanged || points == empty) {
                List routePoints = route.points;
                // The list is filled in source order, so each GeoPoint sits at the same index as
                // its GeoPointData.
                ArrayList<GeoPoint> geoPoints = new ArrayList<>(I1.n_2.M(routePoints));
                points = geoPoints;
                for (GeoPointData point : (Iterable<GeoPointData>) routePoints) {
                    geoPoints.add(new GeoPoint(point.latitude, point.longitude));
                }
                screen.c0(points);
            }
            List cachedPoints = (List) points;

            Object view = Helpers.configureAndGet(-1848280670, screen, false);

            // The MapView is built only when the slot value is the sentinel; multiTouch is read
            // just here, so later values of it do not reach an existing view.
            if (view == empty) {
                IConfigurationProvider config = Configuration.getInstance();
                IConfigurationProvider provider = config;
                // The package name becomes the user agent osmdroid sends with tile requests.
                provider.setUserAgentValue(context.getPackageName());
                File basePath = new File(context.getCacheDir(), "osmdroid");
                provider.setOsmdroidBasePath(basePath);
                // The base path is set first so that getOsmdroidBasePath returns it, which puts
                // the tile cache at cacheDir/osmdroid/tiles.
                File tileCache = new File(config.getOsmdroidBasePath(), "tiles");
                config.setOsmdroidTileCache(tileCache);
                MapView mapView = new MapView(context);
                mapView.setTileSource(TileSourceFactory.MAPNIK);
                mapView.setMultiTouchControls(multiTouch);
                mapView.setTilesScaledToDpi(true);
                CustomZoomButtonsController.Visibility visibility = multiTouch ? CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT : CustomZoomButtonsController.Visibility.NEVER;
                mapView.getZoomController().setVisibility(visibility);
                screen.c0(mapView);
                view = mapView;
            }
            MapView view1 = (MapView) view;
            screen.q(false);

            screen.T(-1848257593);
            boolean viewChanged = screen.g(view1);
            Object points2 = screen.I();
            if (viewChanged || points2 == empty) {
                // A single centred marker per MapView is passed to the updater as the label
                // marker, and it is rebuilt only when g reports the view as changed.
                Marker markerViewOrHome = new Marker(view1);
                markerViewOrHome.setAnchor(0.5F, 0.5F);
                Drawable icon = T0.a.b(context, 2131034142);
                markerViewOrHome.setIcon(icon);
                markerViewOrHome.setInfoWindow(new MarkerInfoWindow(view1));
                screen.c0(markerViewOrHome);
                points2 = markerViewOrHome;
            }

            Marker markerViewOrHomeState = (Marker) points2;
            screen.q(false);

            screen.T(-1848237857);
            boolean viewChanged2 = screen.i(view1);
            Object points3 = screen.I();
            if (viewChanged2 || points3 == empty) {
                points3 = new ClickableIcon(4, view1);
                screen.c0(points3);
            }
            U1.c_2 markerViewOrHomeStateChange = (U1.c_2) points3;

            screen.q(false);
            G.d_2.c(kotlin.Unit.INSTANCE, markerViewOrHomeStateChange, screen);

            int polyline = flag;
            screen.T(-1848230498);
            // Color, width, onClick and showArrows are tested from their flag slots, where the
            // changed bits (16384, 131072, 2048, 256) count as a change without another call.
            // Color is compared again only when its two slot bits are clear or 0x8000 is set. The
            // non-short-circuit | makes every i call run.
            int compose = polyline & 0xe000;
            boolean polylinePaint =
                    screen.i((Object) view1) |
                    screen.i((Object) cachedPoints) |
                    ((compose ^ 0x6000) > 16384 && screen.e(color) || (polyline & 0x6000) == 16384) |
                    ((polyline & 0x70000) == 131072) |
                    ((polyline & 0x1c00) == 2048) |
                    screen.i((Object) route) |
                    screen.i((Object) markerViewOrHomeState) |
                    ((polyline & 0x380) == 256) |
                    screen.i((Object) context);

            Object points4 = screen.I();
            if (polylinePaint || points4 == empty) {
                // The updater captures every input it draws from, so a change in any of the keys
                // above replaces it; null is passed as the continuation.
                U1.e_2 update = new RouteOverlayUpdater(
                        view1, cachedPoints, onClick, showArrows, route, context,
                        color, width, markerViewOrHomeState, null
                );
                screen.c0(update);
                points4 = update;
            }

            U1.e_2 markerLabelStateChange = (U1.e_2) points4;
            screen.q(false);
            G.d_2.e(screen, markerLabelStateChange, Long.valueOf(routeKey));

            screen.T(-1848121556);
            boolean markerLabelState = screen.i((Object) view1);
            points3 = screen.I();
            if (markerLabelState || points3 == empty) {
                points3 = new ClickableIcon(5, view1);
                screen.c0(points3);
            }
            U1.c_2 markerLabelStateChangex = (U1.c_2) points3;
            screen.q(false);

            // flag >> 15 & 0x70 moves the modifier slot (bits 19 to 21) down to bits 4 to 6; for
            // example, a flag holding 524288 yields 16.
            androidx.compose.ui.viewinterop.a.a(markerLabelStateChangex, modifier, null, screen, flag >> 15 & 0x70);
        }
        G.r0_2 updatedEvent = screen.t();
        if (updatedEvent != null) {
            // When t returns a holder, its d field gets an OsmMapRecompose with the same arguments
            // and the caller's original flags, not the computed flag.
            updatedEvent.d = new OsmMapRecompose(route, multiTouch, showArrows, onClick, color, width, modifier, flags);
        }
    }

    public static final void updateMarker(U1.c_2 markerLabelStateChange, Marker markerViewOrHome, MapView view, GeoPointData mapView) {
        // A null label function leaves the marker, the overlays and the view untouched.
        if (markerLabelStateChange != null) {
            markerViewOrHome.setPosition(new GeoPoint(mapView.latitude, mapView.longitude));
            markerViewOrHome.setTitle((String) markerLabelStateChange.o(mapView));
            // The contains check stops the marker being added twice on repeated calls;
            // RouteOverlayUpdater clears all overlays, so after a redraw it is added again here.
            if (!view.getOverlays().contains(markerViewOrHome)) {
                view.getOverlays().add(markerViewOrHome);
            }
            markerViewOrHome.showInfoWindow();
            view.invalidate();
        }
    }

    public static final String buildInfoText(Context context, Settings settings, GeoPointData p) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(p, "p");

        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(2131427789)).append(": ").append(ScreenComposables.formatTimestamp(p.timestamp)).append("\n");
        builder.append(context.getString(2131427778)).append(": ").append(ScreenComposables.formatSpeed(p.speed, settings.unit, settings.decimals)).append(" ").append(settings.unit.symbol);
        // Amp-hours show only when positive, percent only when zero or more, and current and power
        // only when not NaN, so those values mean the reading is absent.
        if (p.ampHours > 0.0f) {
            // Uses the default locale with one decimal, so 12.34 gives "12.3 Ah", or "12,3 Ah" in
            // locales with a decimal comma.
            builder.append("\n").append(context.getString(2131427781)).append(": ").append(String.format(Locale.getDefault(), "%.1f Ah", Arrays.copyOf(new Object[]{Float.valueOf(p.ampHours)}, 1)));
        }

        if (p.percent >= 0) {
            builder.append("\n").append(context.getString(2131427773)).append(": ").append(p.percent + " %");
        }

        if (!Float.isNaN(p.current)) {
            builder.append("\n").append(context.getString(2131427372)).append(": ").append(String.format(Locale.getDefault(), "%.1f A", Arrays.copyOf(new Object[]{Float.valueOf(p.current)}, 1)));
        }

        if (!Float.isNaN(p.power)) {
            // Power is rounded to whole watts, so 249.6 gives "250 W".
            builder.append("\n").append(context.getString(2131427387)).append(": ").append(String.format(Locale.getDefault(), "%.0f W", Arrays.copyOf(new Object[]{Float.valueOf(p.power)}, 1)));
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final GeoPointData nearestPoint(List points, GeoPoint at) {
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(at, "at");
        // The score is the squared difference in raw degrees, with longitude not scaled by
        // latitude, so points are ranked in degree space, not metres. An empty list returns null.
        double bestDistSq = Double.MAX_VALUE;
        GeoPointData best = null;
        Iterator it = points.iterator();
        while (it.hasNext()) {
            GeoPointData point = (GeoPointData) it.next();
            double dLat = point.latitude - at.getLatitude();
            double dLon = point.longitude - at.getLongitude();
            double distSq = dLat * dLat + dLon * dLon;
            // Strict comparison keeps the earlier point on ties. Example: at (0, 0), a point at
            // (0.001, 0) scores 1e-6 and one at (0, 0.002) scores 4e-6, so the first is returned.
            if (distSq < bestDistSq) {
                bestDistSq = distSq;
                best = point;
            }
        }
        return best;
    }
}

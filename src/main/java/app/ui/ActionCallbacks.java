/*
 * Bundles several one-argument callbacks into one class: kind picks the branch that o runs, and
 * the three Object fields hold that branch's captured values, cast to the types the branch
 * expects. Some branches pass the argument to a handler and update a setter. Others, the ones that
 * check a DisposableEffect receiver, attach map overlays or a lifecycle observer and return an
 * object built from what they attached. invoke only delegates to o, so both entry points behave
 * alike. A caller must put each value in the field its kind reads, or the casts in o fail.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Marker;

import app.devices.actions.ContextCallback;
import app.devices.actions.Screen;
import app.devices.actions.SelectScreenJob;
import app.layout.render.DispatchHolder;
import app.lifecycle.LifecycleHandler;
import app.route.LatLon;
import app.settings.SavedBattery;
import app.settings.Settings;
import app.settings.SettingsMetric;

public final class ActionCallbacks implements U1.Function1 {
    public final int kind;
    public final Object handler;
    public final Object setter;
    public final Object model;

    /**
     * This constructor stores its arguments in the order handler, setter, model, while the other
     * one takes model before setter, so callers must follow the order their kind expects.
     */
    public ActionCallbacks(Object handler, G.b0_2 setter, Object model, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.setter = setter;
        this.model = model;
    }

    public ActionCallbacks(Object handler, Object model, Object setter, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.model = model;
        this.setter = setter;
    }

    @Override
    public final Object o(Object value) {
        switch (this.kind) {
            case 0:
                String newName = (String) value;
                Intrinsics.checkNotNullParameter(newName, "newName");
                ((U1.e_2) this.handler).k(((SavedBattery) this.model).address, newName);
                ((G.b0_2) this.setter).setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                float position = (Float) value;
                ((G.b0_2) this.setter).setValue(Boolean.FALSE);
                ((G.f0_2) this.model).g(K1.b_2.F(X1.a.x(position), 0, I1.m_2.G((List) this.handler)));
                return kotlin.Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((G.H_2) value, "$this$DisposableEffect");
                U1.e_2 primary = (U1.e_2) this.handler;
                U1.e_2 secondary = (U1.e_2) this.model;
                MapView mapView = (MapView) this.setter;
                // An events overlay is created only when at least one of the two callbacks is
                // non-null; with both null nothing is added and ResourceReleaser receives a null
                // overlay.
                MapEventsOverlay mapEventsOverlay = (primary != null || secondary != null) ? new MapEventsOverlay(new DispatchHolder(secondary, 6, primary)) : null;
                if (mapEventsOverlay != null) {
                    mapView.getOverlays().add(mapEventsOverlay);
                }
                return new ResourceReleaser(mapEventsOverlay, 0, mapView);
            case 3:
                Intrinsics.checkNotNullParameter((G.H_2) value, "$this$DisposableEffect");
                LatLon latLon = (LatLon) this.handler;
                Marker marker = (Marker) this.model;
                MapView mapView2 = (MapView) this.setter;
                // A non-null position moves the marker and adds it only when it is absent, so
                // repeated runs do not stack duplicates; a null position removes it.
                if (latLon != null) {
                    marker.setPosition(new GeoPoint(latLon.latitude, latLon.longitude));
                    if (!mapView2.getOverlays().contains(marker)) {
                        mapView2.getOverlays().add(marker);
                    }
                } else {
                    mapView2.getOverlays().remove(marker);
                }
                // invalidate runs on both paths, so the map redraws after either the add or the
                // removal.
                mapView2.invalidate();
                return new DisposeAction(3);
            case 4:
                boolean checked = (Boolean) value;
                SettingsMetric settingsMetric = (SettingsMetric) this.setter;
                Settings settings = (Settings) this.model;
                // A checked box builds the new field set with I1.y_2.D, an unchecked one with
                // I1.y_2.C, each from the current notifFields and the metric, and the result goes
                // to the handler.
                LinkedHashSet fields = checked ? I1.y_2.D(settings.notifFields, settingsMetric) : I1.y_2.C(settings.notifFields, settingsMetric);
                ((U1.c_2) this.handler).o(fields);
                return kotlin.Unit.INSTANCE;
            case 5:
                o0.p_2 coordinates = (o0.p_2) value;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                ((Q.w_2) this.handler).put((ActionTarget) this.model, Integer.valueOf((int) (coordinates.G() & 4294967295L)));
                o0.p_2 parent = coordinates.y();
                ((Q.w_2) this.setter).put((ActionTarget) this.model, Y.c_2.e(parent != null ? parent.z(coordinates, 0L) : 0L));
                return kotlin.Unit.INSTANCE;
            case 6:
                U1.a action = (U1.a) value;
                Intrinsics.checkNotNullParameter(action, "action");
                String[] permissions = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
                // request any missing permission first; run the action only when all are granted
                for (int i = 0; i < 2; i++) {
                    String permission = permissions[i];
                    Context context = (Context) this.model;
                    // A non-zero result for either permission stores the action in the setter,
                    // passes the whole array to the handler's N, and returns without running the
                    // action.
                    if (L0.a.o(context, permission) != 0) {
                        ((G.b0_2) this.setter).setValue(action);
                        ((c.h_2) this.handler).N(permissions);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Reached only when both checks returned zero.
                action.c();
                return kotlin.Unit.INSTANCE;
            case 7:
                Screen screen = (Screen) value;
                Intrinsics.checkNotNullParameter(screen, "s");
                ((G.b0_2) this.setter).setValue(screen);
                f2.x_2.q((k2.d_2) this.handler, null, 0, new SelectScreenJob((D.H0_2) this.model, null), 3);
                return kotlin.Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((G.H_2) value, "$this$DisposableEffect");
                LifecycleHandler observer = new LifecycleHandler((MainViewModel) this.model, 1, (G.b0_2) this.setter);
                androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) this.handler;
                // The observer is added through the owner's c(), and both the owner and the
                // observer are passed to the returned ResourceReleaser with kind 8.
                owner.c().a(observer);
                return new ResourceReleaser(owner, 8, observer);
            default:
                Uri uri = (Uri) value;
                Intrinsics.checkNotNullParameter(uri, "uri");
                ((MainViewModel) this.handler).handleUri(uri, new IntStateCallback((G.f0_2) this.model, 2), new ContextCallback((Context) this.setter, 4));
                return kotlin.Unit.INSTANCE;
        }
    }

    /** U1.Function1's name of o(value) (ItemListScreen casts the rename dialog's confirm to it). */
    @Override
    public final Object invoke(Object value) {
        return o(value);
    }
}

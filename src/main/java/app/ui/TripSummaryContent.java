/*
 * Builds one of two composable bodies chosen by kind, which only the constructors set: the
 * constructor taking coordinates sets 0 and the one taking Settings sets 1. Both store their
 * arguments in the same seven Object fields, each cast back in its branch of k, so a field's
 * meaning depends on kind. In kind 0, k reads the course and the route list from G.b0_2 values,
 * computes the relative direction, distances and Ah estimate, and lays them out in one row with up
 * to two buttons. In kind 1, it emits a fixed sequence of setting rows, each wired to one change
 * callback.
 */
package app.ui;

import app.gpx.RouteUtilsKt;
import app.route.ComposeSteps;
import app.route.Course;
import app.route.LatLon;
import app.route.NavTarget;
import app.route.WayKind;
import app.settings.CacheRefreshAction;
import app.settings.Settings;
import app.settings.SettingsColor;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

// kind 0: Zeile mit Richtung zum Ziel relativ zum Kurs, Distanz, Restdistanz und
// geschaetztem Verbrauch in Ah; bei einer noch nicht gespeicherten Route ein Button
// zum Speichern. kind 1: Einstellungsabschnitt.
public final class TripSummaryContent implements U1.e_2 {
    /**
     * flags holds the NavTarget in kind 0 and the cache refresh callback in kind 1. osmSection
     * holds latitude or Settings, onDismiss longitude or the color callback, and routes the course
     * state or the option callback. seaFlags holds the Ah-per-km factor or the advanced-settings
     * callback, editRoute the routes state or the advanced callback, and addWaypoint the save
     * state or the advanced option callback.
     */
    public final Object flags;
    public final int kind;
    public final Object onDismiss;
    public final Object osmSection;
    public final Object routes;
    public final Object seaFlags;
    public final Object editRoute;
    public final Object addWaypoint;

    public TripSummaryContent(Double latitude, Double longitude, NavTarget navTarget, G.b0_2 courseState, Float ahPerKm, G.b0_2 routesState, G.b0_2 saveState) {
        this.kind = 0;
        this.osmSection = latitude;
        this.onDismiss = longitude;
        this.flags = navTarget;
        this.routes = courseState;
        this.seaFlags = ahPerKm;
        this.editRoute = routesState;
        this.addWaypoint = saveState;
    }

    public TripSummaryContent(Settings settings, U1.c_2 onColorChange, U1.c_2 onCacheRefreshChange, U1.c_2 onOptionChange, U1.c_2 onAdvancedChange, U1.c_2 onAdvancedOptionChange, U1.c_2 onAdvancedSettingsChange) {
        this.kind = 1;
        this.osmSection = settings;
        this.onDismiss = onColorChange;
        this.flags = onCacheRefreshChange;
        this.routes = onOptionChange;
        this.editRoute = onAdvancedChange;
        this.addWaypoint = onAdvancedOptionChange;
        this.seaFlags = onAdvancedSettingsChange;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                G.p_2 composer = (G.p_2) obj;
                // When the changed bits masked by 3 equal 2 and composer.z() is true, only
                // composer.N() runs; kind 1 uses the same test inverted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    S.n_2 modifierCompanion = S.n_2.a;
                    float verticalPadding = 2;
                    S.q_2 rowModifier = androidx.compose.foundation.layout.b_2.l(modifierCompanion, 10, verticalPadding, 4, verticalPadding);
                    S.h_2 alignment = S.b_2.n;
                    r.P_2 rowPolicy = r.O_2.a(r.k_2.a, alignment, composer, 48);
                    int keyHash = composer.P;
                    G.m0_2 composerState = composer.n();
                    S.q_2 materializedModifier = S.a.d(composer, rowModifier);
                    q0.j_2 nodeFactory = q0.k_2.b;
                    composer.W();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    G.d_2.U(composer, q0.k_2.f, rowPolicy);
                    G.d_2.U(composer, q0.k_2.e, composerState);
                    q0.i_2 setKeyHash = q0.k_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), keyHash)) {
                        ComposeSteps.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    G.d_2.U(composer, q0.k_2.d, materializedModifier);
                    composer.T(-1515030943);
                    final NavTarget navTarget = (NavTarget) this.flags;
                    // Despite its name, bearing_deg holds the latitude from the constructor and
                    // distanceM holds the longitude; both serve only as the current position.
                    final Double bearing_deg = (Double) this.osmSection;
                    final Double distanceM = (Double) this.onDismiss;
                    LatLon latLon = navTarget.destination;
                    LatLon latLon2 = navTarget.nextWaypoint;
                    // The direction indicator and its spacer appear only when both coordinates and
                    // a current Course are present; otherwise the row starts with the distance
                    // text.
                    if (bearing_deg != null && distanceM != null) {
                        Course course = (Course) ((G.b0_2) this.routes).getValue();
                        if (course != null) {
                            // The target is nextWaypoint, else destination, else origin, and the
                            // course heading is subtracted before the result is reduced modulo
                            // 360; for example, bearing 10 with heading 350 gives -340, which the
                            // checks below turn into 20.
                            float deg = (RouteUtilsKt.bearingDegrees(new LatLon(bearing_deg, distanceM), latLon2 == null ? latLon == null ? navTarget.origin : latLon : latLon2)
                                    - course.headingDeg) % 360.0f;
                            // auf -180..180 Grad normalisieren
                            if (deg > 180.0f) {
                                deg -= 360.0f;
                            }
                            if (deg < -180.0f) {
                                deg += 360.0f;
                            }
                            AppActions.BearingIndicator(deg, course.speed, 0.0f, composer, 0, 4);
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 8));
                        }
                    }
                    composer.q(false);
                    // The distance uses nextWaypoint, else destination, with no fallback to
                    // origin, so when both are null the distance part is left out even though the
                    // indicator above could still use origin.
                    LatLon latLon5 = latLon2 != null ? latLon2 : latLon;
                    Double d = null;
                    Double distanceToTarget = (latLon5 == null || bearing_deg == null || distanceM == null) ? null : RouteUtilsKt.distanceMeters(new LatLon(bearing_deg, distanceM), latLon5);
                    composer.T(-1514979674);
                    StringBuilder sb = new StringBuilder();
                    composer.T(-1514979080);
                    if (distanceToTarget != null) {
                        Locale locale = Locale.getDefault();
                        double distanceMeters = distanceToTarget.doubleValue();
                        final String format = "%.1f km";
                        final Object[] formatArgs = new Object[1];
                        formatArgs[0] = Double.valueOf(distanceMeters / 1000.0d);
                        // The meters are shown in km with one decimal, so 3450 m becomes 3.5 km;
                        // the formatted text is passed with the resource id to L0.a.N, and " · "
                        // is appended after the result.
                        sb.append(L0.a.N(2131427702, new Object[]{java.lang.String.format(locale, format, Arrays.copyOf(formatArgs, 1))}, composer));
                        sb.append(" · ");
                    }
                    composer.q(false);
                    // The remaining distance is totalDistanceM minus the distance to the current
                    // target, subtracted only when a destination exists and the distance is known,
                    // and clamped at zero; 12000 m total with 3000 m to the target gives 9000 m,
                    // shown as 9.00 km.
                    double remaining = navTarget.totalDistanceM;
                    if (latLon != null && distanceToTarget != null) {
                        remaining -= distanceToTarget.doubleValue();
                        if (remaining < 0.0d) {
                            remaining = 0.0d;
                        }
                    }
                    Locale locale2 = Locale.getDefault();
                    final String format2 = "%.2f km";
                    final Object[] formatArgs2 = new Object[1];
                    final double kamp = remaining / 1000.0d;
                    formatArgs2[0] = Double.valueOf(kamp);
                    sb.append(java.lang.String.format(locale2, format2, Arrays.copyOf(formatArgs2, 1)));
                    Float f = (Float) this.seaFlags;
                    // The Ah estimate is the per-km factor times the remaining km, so 0.5 with 9.0
                    // km gives ~4.5 Ah; without a factor, d stays null and that part is omitted.
                    if (f != null) {
                        d = f.floatValue() * kamp;
                    }
                    if (d != null) {
                        sb.append(" · ~");
                        sb.append(java.lang.String.format(Locale.getDefault(), "%.1f Ah", Arrays.copyOf(new Object[]{d}, 1)));
                    }
                    final String string = sb.toString();
                    composer.q(false);
                    D.W3.b(string, null, 0L, 0L, null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    composer.T(-1514927935);
                    G.V_2 empty = G.l_2.a;
                    // The save button exists only for a ROUTE target without a savedRouteId; it is
                    // disabled once the route is saved, and alreadySaved also selects the icon
                    // content.
                    if (navTarget.kind == WayKind.ROUTE && navTarget.savedRouteId == null) {
                        List value = (List) ((G.b0_2) this.editRoute).getValue();
                        // schon gespeichert, wenn dieselbe Punktliste in den Routen liegt
                        boolean alreadySaved = false;
                        if (value != null && !value.isEmpty()) {
                            for (Object route : value) {
                                // The match uses ==, so only the very same points list object
                                // counts; a separate list with equal content leaves the button
                                // enabled.
                                if (route == navTarget.points) {
                                    alreadySaved = true;
                                    break;
                                }
                            }
                        }
                        composer.T(-1514917414);
                        // The save action is rebuilt only when composer.i reports a changed
                        // navTarget or the slot is still empty, so it captures the current target
                        // together with the addWaypoint value.
                        boolean changed = composer.i(navTarget);
                        Object remembered = composer.I();
                        if (changed || remembered == empty) {
                            remembered = new ActionRunnable2(navTarget, 4, (G.b0_2) this.addWaypoint);
                            composer.c0(remembered);
                        }
                        U1.a onSave = (U1.a) remembered;
                        composer.q(false);
                        D.v2.f(onSave, null, !alreadySaved, null, null, O.f_2.b(-246029612, new IconContentLambda(2, alreadySaved), composer), composer, 196608, 26);
                    }
                    Object objG = ComposeSteps.nextRememberedValue(-1514903808, composer, false);
                    // The DefaultStateProvider(0) action is stored once while the slot is empty
                    // and reused afterward; its button gets false as the third argument, where the
                    // save button gets !alreadySaved.
                    if (objG == empty) {
                        objG = new DefaultStateProvider(0);
                        composer.c0(objG);
                    }
                    U1.a onAction = (U1.a) objG;
                    composer.q(false);
                    D.v2.f(onAction, null, false, null, null, ComposableSingletons.actionIconContent, composer, 196614, 30);
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    // Each row reads its current value from the Settings held in osmSection and
                    // reports changes through the callback stored for it; the two enum rows also
                    // pass the list of entries and their labels.
                    AppActions.EnumSettingRow(L0.a.M(2131427813, composer), SettingsColor.ENTRIES, ((Settings) this.osmSection).trackColor, EntryLabels.COLOR_LABELS, (U1.c_2) this.onDismiss, composer, 0);
                    AppActions.EnumSettingRow(L0.a.M(2131427814, composer), CacheRefreshAction.ENTRIES, ((Settings) this.osmSection).trackWidth, EntryLabels.CACHE_REFRESH_LABELS, (U1.c_2) this.flags, composer, 0);
                    AppActions.SwitchSettingRow(L0.a.M(2131427812, composer), ((Settings) this.osmSection).trackArrows, (U1.c_2) this.routes, composer, 0);
                    D.v2.e(androidx.compose.foundation.layout.b_2.k(S.n_2.a, 0.0f, 8, 1), 0.0f, 0L, composer, 6, 6);
                    AppActions.SwitchSettingRow(L0.a.M(2131427360, composer), ((Settings) this.osmSection).autoPauseOn, (U1.c_2) this.editRoute, composer, 0);
                    // The advanced selector and advanced settings are shown only while
                    // autoPauseOn is true.
                    if (((Settings) this.osmSection).autoPauseOn) {
                        AppActions.AdvancedOptionSelector(((Settings) this.osmSection).autoPauseAmps, (U1.c_2) this.addWaypoint, composer, 0);
                        AppActions.AdvancedSettings((Settings) this.osmSection, (U1.c_2) this.seaFlags, composer, 0);
                    }
                } else {
                    composer.N();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

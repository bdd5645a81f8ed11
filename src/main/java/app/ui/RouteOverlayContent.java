/*
 * Lays out the route screen inside the padding it is given: a full-size box whose first child is
 * MapPresenterKt.RouteMap, followed by optional overlays. j reads the Settings snapshot and the
 * state holders, then derives the map inputs, substituting empty lists, nulls and a NORTH
 * orientation while loading is true. After the map come a top surface shown only while loading, a
 * trip summary when route data exists, an obstacle and distance card in ROUTE mode, a warning
 * surface when showWarning is set, and a frame picker while isRefreshing is set. Callback objects
 * are created only when composer.I() returns the empty slot marker.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;

import app.route.Course;
import app.route.Helpers;
import app.route.LatLon;
import app.route.NavTarget;
import app.route.Obstacle;
import app.route.ObstacleKind;
import app.route.WayKind;
import app.settings.CraftType;
import app.settings.MapOrientation;
import app.settings.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class RouteOverlayContent implements U1.f_2 {
    public final Settings settings;
    public final boolean loading;
    public final List items;
    public final Float zoom;
    public final List markers;
    public final Double latitude;
    public final Double longitude;
    public final U1.c_2 onSelect;
    public final List segments;
    public final G.e0_2 scrollState;
    /**
     * G.b0_2 holders are read through getValue and cast where they are used. isExpanded,
     * isRefreshing, isFavorite and showWarning are cast to Boolean, routeData to NavTarget,
     * extraPoints, warnings, tags and badges to List, distance to Course and anchor to LatLon.
     * sideOpen, pinned, lowerBound, upperBound, overlay, highlight, indicatorVisible and
     * activeStyle are only handed on to callback or content objects.
     */
    public final G.b0_2 isExpanded;
    public final G.b0_2 isRefreshing;
    /**
     * pageIndex and scrollPosition are read through f(); pageIndex selects both the map page and
     * the frame shown in the picker.
     */
    public final G.f0_2 pageIndex;
    public final G.b0_2 isFavorite;
    public final G.b0_2 sideOpen;
    public final G.b0_2 routeData;
    public final G.b0_2 extraPoints;
    public final G.b0_2 warnings;
    public final G.b0_2 distance;
    public final G.b0_2 tags;
    public final G.b0_2 badges;
    public final G.b0_2 anchor;
    public final G.f0_2 scrollPosition;
    public final G.b0_2 pinned;
    public final G.b0_2 lowerBound;
    public final G.b0_2 upperBound;
    public final G.b0_2 overlay;
    public final Float scale;
    public final G.b0_2 highlight;
    public final G.b0_2 indicatorVisible;
    public final G.b0_2 showWarning;
    public final G.b0_2 activeStyle;

    /**
     * Stores each argument unchanged; the holders are kept as references, so j reads their values
     * at the time it runs rather than at construction.
     */
    public RouteOverlayContent(Settings settings,
            boolean loading,
            List items,
            Float zoom,
            List markers,
            Double latitude,
            Double longitude,
            U1.c_2 onSelect,
            List segments,
            G.e0_2 scrollState,
            G.b0_2 isExpanded,
            G.b0_2 isRefreshing,
            G.f0_2 pageIndex,
            G.b0_2 isFavorite,
            G.b0_2 sideOpen,
            G.b0_2 routeData,
            G.b0_2 extraPoints,
            G.b0_2 warnings,
            G.b0_2 distance,
            G.b0_2 tags,
            G.b0_2 badges,
            G.b0_2 anchor,
            G.f0_2 scrollPosition,
            G.b0_2 pinned,
            G.b0_2 lowerBound,
            G.b0_2 upperBound,
            G.b0_2 overlay,
            Float scale,
            G.b0_2 highlight,
            G.b0_2 indicatorVisible,
            G.b0_2 showWarning,
            G.b0_2 activeStyle) {
        this.settings = settings;
        this.loading = loading;
        this.items = items;
        this.zoom = zoom;
        this.markers = markers;
        this.latitude = latitude;
        this.longitude = longitude;
        this.onSelect = onSelect;
        this.segments = segments;
        this.scrollState = scrollState;
        this.isExpanded = isExpanded;
        this.isRefreshing = isRefreshing;
        this.pageIndex = pageIndex;
        this.isFavorite = isFavorite;
        this.sideOpen = sideOpen;
        this.routeData = routeData;
        this.extraPoints = extraPoints;
        this.warnings = warnings;
        this.distance = distance;
        this.tags = tags;
        this.badges = badges;
        this.anchor = anchor;
        this.scrollPosition = scrollPosition;
        this.pinned = pinned;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.overlay = overlay;
        this.scale = scale;
        this.highlight = highlight;
        this.indicatorVisible = indicatorVisible;
        this.showWarning = showWarning;
        this.activeStyle = activeStyle;
    }

    @Override
    public final Object j(Object a0, Object a1, Object a2) {
        r.K_2 innerPadding = (r.K_2) a0;
        G.p_2 composer = (G.p_2) a1;
        int changed = ((Number) a2).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // The body runs unless the masked flags equal 18 and composer.z() is true. When bits 6 of
        // changed are clear, 4 or 2 is added depending on composer.g(innerPadding). For example,
        // changed 0 with g false gives 2, and 2 & 19 is 2, so the body runs. With changed 18, 18 &
        // 6 is 2, the value stays 18, and composer.z() alone decides between the body and
        // composer.N().
        if ((((changed & 6) == 0 ? changed | (composer.g(innerPadding) ? 4 : 2) : changed) & 19) != 18 || !composer.z()) {
            S.n_2 modifierCompanion = S.n_2.a;
            // The box is padded by innerPadding and then given the same fill element that RouteMap
            // receives as its modifier.
            S.q_2 boxModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, innerPadding).e(androidx.compose.foundation.layout.c_2.c);
            o0.F_2 boxPolicy = r.o_2.e(S.b_2.d, false);
            int boxKey = composer.P;
            G.m0_2 boxLocals = composer.n();
            S.q_2 boxMaterialized = S.a.d(composer, boxModifier);
            q0.j_2 boxFactory = q0.k_2.b;
            // Every composer.W() node block here follows the same steps: m(factory) when
            // composer.O_3 is set, otherwise f0(), then the measure policy, locals, key check and
            // modifier. This box block pairs with the final q(true), and the nested column, row
            // and label blocks pair with the q(true) calls after their children.
            composer.W();
            if (composer.O_3) {
                composer.m(boxFactory);
            } else {
                composer.f0();
            }
            G.d_2.U(composer, q0.k_2.f, boxPolicy);
            G.d_2.U(composer, q0.k_2.e, boxLocals);
            q0.i_2 setBoxKey = q0.k_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), boxKey)) {
                Helpers.setAndBind(boxKey, composer, boxKey, setBoxKey);
            }
            G.d_2.U(composer, q0.k_2.d, boxMaterialized);
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            Settings settings2 = settings;
            Intrinsics.checkNotNullParameter(settings2, "settings");
            // Three marker constants are chosen here: the first when boatMarker is off, the second
            // for a CANOE craft, and the third for any other craft.
            int markerIcon;
            if (!settings2.boatMarker) {
                markerIcon = 2131034134;
            } else if (settings2.craft == CraftType.CANOE) {
                markerIcon = 2131034135;
            } else {
                markerIcon = 2131034136;
            }
            // addBoatStyle is true only when isExpanded holds true and loading is false.
            boolean addBoatStyle = (Boolean) isExpanded.getValue() && !loading;
            boolean isRefreshingValue = (Boolean) isRefreshing.getValue();
            // The picker below picks its frame with the same F expression, so the page passed to
            // RouteMap and the frame label shown stay in step.
            int clampedPage = K1.b_2.F(pageIndex.f(), 0, I1.m_2.G(items));
            // isFavoriteValue needs both isRefreshing and isFavorite to be true; isFavorite alone
            // never sets it.
            boolean isFavoriteValue = (Boolean) isRefreshing.getValue() && (Boolean) isFavorite.getValue();
            composer.T(-389183535);
            G.V_2 emptySlot = G.l_2.a;
            U1.e_2 onSideToggle;
            // No side toggle is passed while loading. Otherwise a MultiArgLambda over sideOpen is
            // built only when composer.I() returns emptySlot, and on other runs the object that
            // call returns is used.
            if (loading) {
                onSideToggle = null;
            } else {
                composer.T(-389182698);
                Object sideToggle = composer.I();
                if (sideToggle == emptySlot) {
                    sideToggle = new MultiArgLambda(0, sideOpen);
                    composer.c0(sideToggle);
                }
                onSideToggle = (U1.e_2) sideToggle;
                composer.q(false);
            }
            composer.q(false);
            // The five route lists below fall back to this list both while loading and when
            // routeData, or the field read from it, is null, so RouteMap never gets null for them.
            java.util.List emptyList = I1.t_2.d;
            List pathPoints;
            if (!loading) {
                NavTarget target = (NavTarget) routeData.getValue();
                if (target != null) {
                    pathPoints = target.path;
                    // The current position is combined with the path only when the target has an
                    // approach and both latitude and longitude are known; a missing coordinate
                    // leaves target.path as it is.
                    if (target.approach != null && latitude != null && longitude != null) {
                        double latitude2 = latitude;
                        double longitude2 = longitude;
                        pathPoints = I1.l_2.g0(X1.a.q(new LatLon(latitude2, longitude2)), pathPoints);
                    }
                } else {
                    pathPoints = null;
                }
                if (pathPoints == null) {
                    pathPoints = emptyList;
                }
            } else {
                pathPoints = emptyList;
            }
            List waterways;
            if (!loading) {
                NavTarget target = (NavTarget) routeData.getValue();
                waterways = target != null ? target.water : null;
                if (waterways == null) {
                    waterways = emptyList;
                }
            } else {
                waterways = emptyList;
            }
            List uniqueObstacles;
            if (loading) {
                uniqueObstacles = emptyList;
            } else {
                NavTarget target = (NavTarget) routeData.getValue();
                List obstacles = target != null ? target.obstacles : null;
                // Route obstacles, or the empty list when the target or its obstacles are absent,
                // are combined with extraPoints before the de-duplication. An extra point that
                // lands on an obstacle's rounded position therefore leaves only one of the two.
                ArrayList combined = I1.l_2.g0(obstacles == null ? emptyList : obstacles, (List) extraPoints.getValue());
                // Drop obstacles that share a position when rounded to four decimals
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                Iterator it = combined.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    Obstacle obstacle = (Obstacle) element;
                    // Worked example: latitudes 52.37404 and 52.37396 both format to 52.3740, so
                    // with equal longitudes they produce the same key.
                    String key = String.format("%.4f,%.4f", Arrays.copyOf(new Object[]{
                            obstacle.lat,
                            obstacle.lon,
                    }, 2));
                    // seen.add returns false for a repeated key, so the first element with each
                    // key is kept and later ones are skipped without changing the order of those
                    // kept.
                    if (seen.add(key)) {
                        unique.add(element);
                    }
                }
                uniqueObstacles = unique;
            }
            List restrictedList;
            if (!loading) {
                NavTarget target = (NavTarget) routeData.getValue();
                restrictedList = target != null ? target.restricted : null;
                if (restrictedList == null) {
                    restrictedList = emptyList;
                }
            } else {
                restrictedList = emptyList;
            }
            List portageList;
            if (!loading) {
                NavTarget target = (NavTarget) routeData.getValue();
                portageList = target != null ? target.portage : null;
                if (portageList == null) {
                    portageList = emptyList;
                }
            } else {
                portageList = emptyList;
            }
            List warningsList = (List) warnings.getValue();
            Course course = (Course) distance.getValue();
            Float value = course != null ? Float.valueOf(course.degrees) : null;
            // While loading, zoom and anchor are withheld, seamarks are off and the orientation is
            // forced to NORTH whatever the settings say.
            Float zoomValue = loading ? null : zoom;
            boolean showSeamarks = settings2.seamarks && !loading;
            List tagList = (List) tags.getValue();
            List badgeList = (List) badges.getValue();
            LatLon anchorPoint = loading ? null : (LatLon) anchor.getValue();
            MapOrientation orientation = loading ? MapOrientation.NORTH : settings2.mapOrientation;
            int scrollOffset = scrollPosition.f();
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The three callbacks set up here are built only when the slot read returns emptySlot:
            // a ResetAction over isExpanded, a StateSetterConsumer over pinned, and a
            // LinkStateAction over lowerBound and upperBound.
            composer.T(-389201636);
            Object expandToggle = composer.I();
            if (expandToggle == emptySlot) {
                expandToggle = new ResetAction(isExpanded, 18);
                composer.c0(expandToggle);
            }
            U1.a onToggleExpanded = (U1.a) expandToggle;
            Object pinSetter = Helpers.switchGroup(-389145121, composer, false);
            if (pinSetter == emptySlot) {
                pinSetter = new StateSetterConsumer(pinned, 2);
                composer.c0(pinSetter);
            }
            U1.c_2 onPin = (U1.c_2) pinSetter;
            Object boundsLink = Helpers.switchGroup(-389112359, composer, false);
            if (boundsLink == emptySlot) {
                boundsLink = new LinkStateAction(lowerBound, 0, upperBound);
                composer.c0(boundsLink);
            }
            U1.e_2 onBounds = (U1.e_2) boundsLink;
            composer.q(false);
            // This call has the same shape as the one in RouteContentLambda: 33 values, the
            // composer, then six int constants. The trailing-content slot gets null, and the
            // course degrees are passed in, or null when distance holds no Course.
            MapPresenterKt.RouteMap(markers, latitude, longitude, true, fillMaxSize, markerIcon, 0.0, addBoatStyle, onToggleExpanded, onSelect, isRefreshingValue, segments, clampedPage, isFavoriteValue, onSideToggle, null, pathPoints, waterways, restrictedList, portageList, value, zoomValue, scrollOffset, uniqueObstacles, warningsList, onPin, showSeamarks, tagList, badgeList, anchorPoint, orientation, scrollState, onBounds, composer, 100690944, 0, 196608, 432, 32832, 0);
            composer.T(-389092456);
            S.i_2 topAlignment = S.b_2.e;
            // The top surface with HashUtil over overlay exists only while loading.
            if (loading) {
                long j = ((D.l0_2) composer.l(D.n0.a)).r;
                S.q_2 m = boxScope.a(topAlignment).e(androidx.compose.foundation.layout.c_2.a);
                D.y3.a(m, null, j, 0L, 0.0F, 0.0F, null, O.f_2.b(1686664661, new HashUtil(overlay, 5), composer), composer, 12582912, 122);
            }
            composer.q(false);
            // target2 is nulled while loading, so the trip summary appears only for loaded route
            // data.
            NavTarget target2 = (NavTarget) routeData.getValue();
            if (target2 == null || loading) {
                target2 = null;
            }
            composer.T(-389054798);
            if (target2 != null) {
                S.q_2 summaryModifier = androidx.compose.foundation.layout.b_2.i(boxScope.a(topAlignment), 8);
                u.d_2 summaryShape = u.e_2.a(20);
                long summaryColor = Z.r_2.b(0.92F, ((D.l0_2) composer.l(D.n0.a)).p);
                D.y3.a(summaryModifier, summaryShape, summaryColor, 0L, 3, 0.0F, null, O.f_2.b(-375656255, new TripSummaryContent(latitude, longitude, target2, distance, scale, highlight, indicatorVisible), composer), composer, 12607488, 104);
            }
            composer.q(false);
            // The info card narrows further to targets whose mode is ROUTE; any other WayKind
            // hides it.
            NavTarget nav = (NavTarget) routeData.getValue();
            if (nav != null && !loading) {
                if (nav.mode != WayKind.ROUTE) {
                    nav = null;
                }
            } else {
                nav = null;
            }
            composer.T(-388880972);
            S.i_2 cornerAlignment = S.b_2.j;
            if (nav != null) {
                List obstacles2 = nav.obstacles;
                int locks;
                // locks counts LOCK and SLUICE obstacles, and weirs below counts WEIR and DAM. An
                // empty list yields 0 without iterating. A count that wraps below zero never
                // returns normally, because that branch ends in a throw.
                if (obstacles2 != null && obstacles2.isEmpty()) {
                    locks = 0;
                } else {
                    Iterator it3 = obstacles2.iterator();
                    locks = 0;
                    while (it3.hasNext()) {
                        ObstacleKind kind = ((Obstacle) it3.next()).kind;
                        if ((kind == ObstacleKind.LOCK || kind == ObstacleKind.SLUICE) && ++locks < 0) {
                            I1.m_2.K();
                            throw null;
                        }
                    }
                }
                int weirs;
                if (obstacles2 != null && obstacles2.isEmpty()) {
                    weirs = 0;
                } else {
                    Iterator it4 = obstacles2.iterator();
                    weirs = 0;
                    while (it4.hasNext()) {
                        ObstacleKind kind2 = ((Obstacle) it4.next()).kind;
                        if ((kind2 == ObstacleKind.WEIR || kind2 == ObstacleKind.DAM) && ++weirs < 0) {
                            I1.m_2.K();
                            throw null;
                        }
                    }
                }
                // Metres are converted to kilometres, and each value is shown only from 0.5 km
                // upward: 499 m gives 0.499 and becomes null, while 500 m gives 0.5 and is kept.
                // Portage stays in metres with a threshold of 1, and pm is X1.a.w applied to it.
                double d = nav.restrictedM / 1000.0;
                Double restrKm = d >= 0.5d ? Double.valueOf(d) : null;
                double d2 = nav.upstreamM / 1000.0;
                Double upKm = d2 >= 0.5d ? Double.valueOf(d2) : null;
                double d3 = nav.downstreamM / 1000.0;
                Double dnKm = d3 >= 0.5d ? Double.valueOf(d3) : null;
                double d4 = nav.portageM;
                Double portM = d4 >= 1.0d ? Double.valueOf(d4) : null;
                Integer pm = portM != null ? Integer.valueOf(X1.a.w(portM.doubleValue())) : null;
                composer.T(-388846824);
                // The card appears when any count is positive or any distance passed its
                // threshold; a route with none of these draws nothing in that corner.
                if (locks > 0 || weirs > 0 || restrKm != null || upKm != null || dnKm != null || pm != null) {
                    S.q_2 infoModifier = boxScope.a(cornerAlignment);
                    float f2 = 16;
                    D.y3.a(androidx.compose.foundation.layout.b_2.m(infoModifier, 12, 0.0F, 0.0F, f2, 6), u.e_2.a(f2), Z.r_2.b(0.92F, ((D.l0_2) composer.l(D.n0.a)).p), 0L, 3, 0.0F, null, O.f_2.b(-219000977, new InfoSummary(locks, weirs, restrKm, pm, upKm, dnKm), composer), composer, 12607488, 104);
                }
                composer.q(false);
            }
            composer.q(false);
            composer.T(-388722720);
            // The warning surface aligned to S.b_2.h always shows the fixed
            // ComposableSingletons.listItem content, so it carries no per-call data.
            if ((Boolean) showWarning.getValue()) {
                D.y3.a(androidx.compose.foundation.layout.b_2.i(boxScope.a(S.b_2.h), 16), u.e_2.a(20), Z.r_2.b(0.95F, ((D.l0_2) composer.l(D.n0.a)).p), 0L, 3, 0.0F, null, ComposableSingletons.listItem, composer, 12607488, 104);
            }
            composer.q(false);
            composer.T(-388694829);
            // The frame picker exists only while isRefreshing holds true. Its column is padded
            // with 12, 0, 12 and 84, and holds a row with the style toggle, the frame label, the
            // page slider and the isFavorite control, followed by a legend text.
            if ((Boolean) isRefreshing.getValue()) {
                S.q_2 alignedModifier = boxScope.a(cornerAlignment);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                S.q_2 filledModifier = alignedModifier.e(fillMaxWidth);
                float horizontalPadding = 12;
                S.q_2 columnModifier = androidx.compose.foundation.layout.b_2.m(filledModifier, horizontalPadding, 0.0F, horizontalPadding, 84, 2);
                r.r_2 columnPolicy = r.q_2.a(r.k_2.g(4), S.b_2.p, composer, 6);
                int columnKey = composer.P;
                G.m0_2 columnLocals = composer.n();
                S.q_2 columnMaterialized = S.a.d(composer, columnModifier);
                q0.j_2 nodeFactory = q0.k_2.b;
                composer.W();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.f0();
                }
                q0.i_2 setMeasurePolicy = q0.k_2.f;
                G.d_2.U(composer, setMeasurePolicy, columnPolicy);
                q0.i_2 setLocals = q0.k_2.e;
                G.d_2.U(composer, setLocals, columnLocals);
                q0.i_2 setKey = q0.k_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.I(), columnKey)) {
                    Helpers.setAndBind(columnKey, composer, columnKey, setKey);
                }
                q0.i_2 setModifier = q0.k_2.d;
                G.d_2.U(composer, setModifier, columnMaterialized);
                S.h_2 centerVertically = S.b_2.n;
                float smallGap = 2;
                r.h_2 rowArrangement = r.k_2.g(smallGap);
                G.T0_2 localColors = D.n0.a;
                S.q_2 rowBackground = androidx.compose.foundation.a.a(fillMaxWidth, Z.r_2.b(0.9F, ((D.l0_2) composer.l(localColors)).p), u.e_2.a(24));
                float mediumGap = 6;
                S.q_2 rowModifier = androidx.compose.foundation.layout.b_2.j(rowBackground, mediumGap, smallGap);
                r.P_2 rowPolicy = r.O_2.a(rowArrangement, centerVertically, composer, 54);
                int rowKey = composer.P;
                G.m0_2 rowLocals = composer.n();
                S.q_2 rowMaterialized = S.a.d(composer, rowModifier);
                composer.W();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.f0();
                }
                G.d_2.U(composer, setMeasurePolicy, rowPolicy);
                G.d_2.U(composer, setLocals, rowLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.I(), rowKey)) {
                    Helpers.setAndBind(rowKey, composer, rowKey, setKey);
                }
                G.d_2.U(composer, setModifier, rowMaterialized);
                r.S_2 rowScope = r.S_2.a;
                composer.T(551743614);
                // The style toggle is a ResetAction over activeStyle and its content uses HashUtil
                // over activeStyle, so both act on the same holder.
                Object styleToggle = composer.I();
                if (styleToggle == emptySlot) {
                    styleToggle = new ResetAction(activeStyle, 19);
                    composer.c0(styleToggle);
                }
                U1.a onStyleClick = (U1.a) styleToggle;
                composer.q(false);
                D.v2.f(onStyleClick, null, false, null, null, O.f_2.b(-1593203327, new HashUtil(activeStyle, 4), composer), composer, 196614, 30);
                // Elements of items are cast to RadarFrame, so the list must hold only RadarFrame
                // objects whenever the picker is shown.
                RadarFrame frame = (RadarFrame) items.get(K1.b_2.F(pageIndex.f(), 0, I1.m_2.G(items)));
                S.q_2 labelModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 78);
                S.g_2 centerHorizontally = S.b_2.q;
                r.r_2 labelPolicy = r.q_2.a(r.k_2.c, centerHorizontally, composer, 48);
                int labelKey = composer.P;
                G.m0_2 labelLocals = composer.n();
                S.q_2 labelMaterialized = S.a.d(composer, labelModifier);
                composer.W();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.f0();
                }
                G.d_2.U(composer, setMeasurePolicy, labelPolicy);
                G.d_2.U(composer, setLocals, labelLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.I(), labelKey)) {
                    Helpers.setAndBind(labelKey, composer, labelKey, setKey);
                }
                G.d_2.U(composer, setModifier, labelMaterialized);
                D.W3.b(frame.clock, null, 0L, 0L, null, E0.l_2.h, null, 0L, null, new K0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130526);
                composer.T(-1514621611);
                String str2 = frame.label;
                // When d2.k_2.K0 is true for frame.label, a string from L0.a.M is shown in its
                // place; otherwise the label is shown as given.
                String sourceName = d2.k_2.K0(str2) ? L0.a.M(2131427727, composer) : str2;
                composer.q(false);
                long h3 = K1.b_2.a0(11);
                D.W3.b(sourceName, null, Z.r_2.b(0.6F, ((D.l0_2) composer.l(localColors)).q), h3, null, null, null, 0L, null, new K0.i_2(3), 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118258);
                composer.q(true);
                float f5 = pageIndex.f();
                float f6 = I1.m_2.G(items);
                a2.a aVar2 = new a2.a(0.0F, f6);
                // The slider spans 0 to the G value of items, and its sixth argument is
                // items.size() minus 2, floored at zero: 5 items give 3, while 0, 1 or 2 items
                // give 0.
                int size2 = items.size() - 2;
                int cnt = size2 < 0 ? 0 : size2;
                S.q_2 sliderModifier = rowScope.a(modifierCompanion, true);
                composer.T(551797559);
                // The page callback is rebuilt when composer.i(items) reports a change, because
                // ActionCallbacks captures items itself; the other callbacks here capture only
                // holders and are built once.
                boolean changed2 = composer.i(items);
                Object pageSetter = composer.I();
                if (changed2 || pageSetter == emptySlot) {
                    pageSetter = new ActionCallbacks(items, activeStyle, pageIndex, 1);
                    composer.c0(pageSetter);
                }
                U1.c_2 onPageChange = (U1.c_2) pageSetter;
                composer.q(false);
                D.q3.b(f5, onPageChange, sliderModifier, false, aVar2, cnt, null, null, null, composer, 0, 456);
                // isFav is read fresh on each run, while its setter is a StateSetterConsumer over
                // isFavorite that is built only on an empty slot.
                boolean isFav = (Boolean) isFavorite.getValue();
                composer.T(551810366);
                Object favoriteSetter = composer.I();
                if (favoriteSetter == emptySlot) {
                    favoriteSetter = new StateSetterConsumer(isFavorite, 3);
                    composer.c0(favoriteSetter);
                }
                U1.c_2 onFavoriteChange = (U1.c_2) favoriteSetter;
                composer.q(false);
                D.v2.d(isFav, onFavoriteChange, null, false, null, null, null, composer, 12582960);
                composer.q(true);
                // The legend sits below the row inside the column, on a rounded background that
                // uses the same 6 and 2 gaps as the row.
                String legend = L0.a.M(2131427842, composer);
                long legendSize = K1.b_2.a0(11);
                long legendColor = Z.r_2.b(0.75F, ((D.l0_2) composer.l(localColors)).q);
                D.W3.b(legend, androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a.a(modifierCompanion, Z.r_2.b(0.8F, ((D.l0_2) composer.l(localColors)).p), u.e_2.a(mediumGap)), mediumGap, smallGap), legendColor, legendSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            // When the opening flag check skips the body, only composer.N() runs, and none of the
            // holders are read.
            composer.N();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Builds the body of a route card. A layout node sized by padding holds a RouteMap, fed with the
 * card's points and two coordinates plus the navigation path, water list and course read from
 * SharedFlows. A further element gets onClick through androidx.compose.foundation.a.d. The path
 * comes from the current NavTarget, and when the target has an approach point it is joined with a
 * one-point list of the card's coordinate.
 */
package app.ui;

import app.route.Course;
import app.route.Helpers;
import app.route.LatLon;
import app.route.NavTarget;
import app.route.SharedFlows;
import app.settings.MapOrientation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteCard implements U1.Function3 {
    public final float padding;
    public final List points;
    public final Double startLat;
    public final Double endLat;
    public final int count;
    public final Float width;
    public final MapOrientation type;
    public final boolean enabled;
    public final U1.Function0 onClick;

    public RouteCard(float padding, List points, Double startLat, Double endLat, int count, Float width, MapOrientation type, boolean enabled, U1.Function0 onClick) {
        this.padding = padding;
        this.points = points;
        this.startLat = startLat;
        this.endLat = endLat;
        this.count = count;
        this.width = width;
        this.type = type;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        List path;
        r.s_2 card = (r.s_2) p1;
        G.p_2 composer = (G.p_2) p2;
        int flags = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // Content is skipped only when flags & 17 equals 16 and composer.z() is true; flags 16
        // qualifies, while 17 or 0 does not.
        if ((flags & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            S.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, this.padding);
            o0.F_2 policy = r.o_2.e(S.b_2.d, false);
            int currentCompositeKeyHash = composer.P;
            G.m0_2 currentCompositionLocalMap = composer.n();
            S.q_2 modifierMaterializeModifier = S.a.d(composer, sizeModifier);
            q0.l_2.c.getClass();
            q0.j_2 applier = q0.k_2.b;
            composer.W();
            // composer.O_3 chooses between composer.m(applier) and composer.f0(), and the same
            // flag also forces the key-hash write below.
            if (composer.O_3) {
                composer.m(applier);
            } else {
                composer.f0();
            }

            G.d_2.U(composer, q0.k_2.f, policy);
            G.d_2.U(composer, q0.k_2.e, currentCompositionLocalMap);

            q0.i_2 setCompositeKeyHash = q0.k_2.g;
            // The key hash is written when O_3 is set or when the value read back from
            // composer.I() differs from it, so an unchanged hash is not rewritten.
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), currentCompositeKeyHash)) {
                Helpers.setAndBind(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }

            G.d_2.U(composer, q0.k_2.d, modifierMaterializeModifier);

            androidx.compose.foundation.layout.a columnScope = androidx.compose.foundation.layout.a.a;
            G.S0_2 routeFlow = K1.b_2.I(SharedFlows.emptyFlowWrapper, composer);
            G.S0_2 courseFlow = K1.b_2.I(SharedFlows.noneFlowWrapper, composer);
            NavTarget navTarget = (NavTarget) routeFlow.getValue();
            Double d = this.startLat;
            Double endLat = this.endLat;
            if (navTarget != null) {
                LatLon approach = navTarget.approach;
                List path2 = navTarget.path;
                // The extra point needs the approach point and both coordinates. For example,
                // startLat 52.1 and endLat 4.3 give a one-element list holding LatLon(52.1, 4.3),
                // which I1.l_2.g0 combines with the target's path; a null endLat uses the path
                // unchanged.
                if (approach == null || d == null || endLat == null) {
                    path = path2;
                } else {
                    List arrayList = X1.a.q(new LatLon(d, endLat));
                    path = I1.l_2.g0(arrayList, path2);
                }
            } else {
                path = null;
            }

            java.util.List empty = I1.EmptyList.INSTANCE;
            // A missing NavTarget ends up as the empty list, so RouteMap never receives a null
            // path.
            if (path == null) {
                path = empty;
            }

            NavTarget navTarget2 = (NavTarget) routeFlow.getValue();

            // routeFlow is read a second time here, and water falls back to the empty list just
            // like the path.
            List water = navTarget2 != null ? navTarget2.water : null;
            if (water == null) {
                water = empty;
            }

            Course course = (Course) courseFlow.getValue();
            // The course is passed as null, not as 0 degrees, when the course flow holds no value.
            Float course2 = course != null ? Float.valueOf(course.degrees) : null;
            S.q_2 mapModifier = columnScope.b();
            List pointsToUse = this.points;
            MapOrientation type = this.type;

            MapUtils.RouteMap(pointsToUse, d, endLat, false, mapModifier, this.count, 0.0d, false, null, null, false, null, 0, false, null, null, path, water, null, null, course2, this.width, 0, null, null, null, false, null, null, null, type, null, null, composer, 3072, 0, 0, 0, 1070399424, 3);

            // The click element is given !enabled, and columnScope.b() supplies its modifier just
            // as it does for the map.
            r.o_2.a(androidx.compose.foundation.a.d(columnScope.b(), !this.enabled, null, this.onClick, 6), composer, 0);

            // q(true) closes what composer.W opened earlier in this branch, so it must remain the
            // last step.
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}

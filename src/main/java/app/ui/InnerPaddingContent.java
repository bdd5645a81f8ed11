/*
 * Composes a screen body inside the given inner padding: an outer column fills the padding and
 * holds an inner column of controls, with a map below it. ScaffoldOptions.active picks the layout.
 * When inactive, it shows a hint, a mode selector and a primary button that gets true only when
 * GpsState has both coordinates. When active, it shows a card, an optional secondary button and a
 * tertiary button. The map follows the same flag: LocationMap with track, distance and duration
 * when active, and RouteMap with I1.t_2.d otherwise. The stored callbacks are only passed to child
 * composables.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;

import location.GpsState;
import app.route.Helpers;
import app.tracking.ScaffoldOptions;

public final class InnerPaddingContent implements U1.f_2 {
    public final GpsState style;
    public final U1.a onPrimary;
    public final U1.a onSecondary;
    public final U1.c_2 onBack;
    public final int mode;
    public final U1.a onTertiary;
    public final ScaffoldOptions modifier;

    public InnerPaddingContent(ScaffoldOptions scaffoldOptions, GpsState gpsState, int mode,
        U1.c_2 onBack, U1.a onPrimary, U1.a onSecondary, U1.a onTertiary) {
        this.modifier = scaffoldOptions;
        this.style = gpsState;
        this.mode = mode;
        this.onBack = onBack;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.K_2 innerPadding = (r.K_2) obj;
        G.p_2 composer = (G.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // When intValue & 6 is 0, 4 or 2 is ORed in depending on composer.g(innerPadding).
        // composer.N() replaces the body only if the masked value is exactly 18 and composer.z()
        // is true. Example: flags 16 with g false gives 18 and may skip; flags 0 gives 2 or 4, so
        // the content is emitted.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(innerPadding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            S.n_2 base = S.n_2.a;
            // The outer modifier applies innerPadding first and then the fill element c_2.c.
            S.q_2 columnModifier = androidx.compose.foundation.layout.b_2.h(base, innerPadding).e(androidx.compose.foundation.layout.c_2.c);
            r.d_2 verticalArrangement = r.k_2.c;
            S.g_2 horizontalAlignment = S.b_2.p;
            r.r_2 columnPolicy = r.q_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int columnKeyHash = composer.P;
            G.m0_2 columnLocals = composer.n();
            S.q_2 columnMaterialized = S.a.d(composer, columnModifier);
            q0.l_2.c.getClass();
            q0.j_2 nodeFactory = q0.k_2.b;
            composer.W();
            // Node start: composer.m(nodeFactory) runs when O_3 is true, otherwise f0(). The
            // measure policy, locals, key hash and materialized modifier are then written in that
            // order.
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            G.d_2.U(composer, setMeasurePolicy, columnPolicy);
            q0.i_2 setLocals = q0.k_2.e;
            G.d_2.U(composer, setLocals, columnLocals);
            q0.i_2 setKeyHash = q0.k_2.g;
            // The key hash is written only when O_3 is true or the value from I() differs, so an
            // unchanged hash is not rewritten.
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), Integer.valueOf(columnKeyHash))) {
                Helpers.setAndBind(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            G.d_2.U(composer, setModifier, columnMaterialized);
            S.q_2 innerModifier = androidx.compose.foundation.layout.b_2.i(base, 16);
            // The inner column uses b_2.i(base, 16) and arrangement r.k_2.g(12) with the outer
            // column's horizontal alignment. Its node start repeats the outer steps with the same
            // setters.
            r.r_2 innerPolicy = r.q_2.a(r.k_2.g(12), horizontalAlignment, composer, 6);
            int innerKeyHash = composer.P;
            G.m0_2 innerLocals = composer.n();
            S.q_2 innerMaterialized = S.a.d(composer, innerModifier);
            composer.W();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            G.d_2.U(composer, setMeasurePolicy, innerPolicy);
            G.d_2.U(composer, setLocals, innerLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), Integer.valueOf(innerKeyHash))) {
                Helpers.setAndBind(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            G.d_2.U(composer, setModifier, innerMaterialized);
            // Each T(...) in this method is closed by a matching q(false) in the same branch,
            // including the nested pair around the secondary button.
            if (!this.modifier.active) {
                composer.T(-538356894);
                // Both latitude and longitude must be non-null. This flag goes to the primary
                // button, and when it is false an extra note is added below the button.
                boolean hasPosition = (this.style.latitude == null || this.style.longitude == null) ? false : true;
                String hint = L0.a.M(2131427345, composer);
                ui.text.style.H_2 textStyle = ((D.e4) composer.l(D.f4.a)).k;
                G.T0_2 colorSchemeLocal = D.n0.a;
                // The hint color is built from 0.7f and color-scheme field q; the text style comes
                // from field k.
                D.W3.b(hint, null, Z.r_2.b(0.7f, ((D.l0_2) composer.l(colorSchemeLocal)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                AppActions.ModeSelector(this.mode, this.onBack, composer, 0);
                FillElement fill = androidx.compose.foundation.layout.c_2.a;
                O.a primaryContent = ScreenLambdas.primaryButtonContent;
                D.v2.b(this.onPrimary, fill, hasPosition, null, null, null, null, null, null, primaryContent, composer, 805306416, 504);
                if (!hasPosition) {
                    String noPositionText = L0.a.M(2131427347, composer);
                    long textColor = ((D.l0_2) composer.l(colorSchemeLocal)).w;
                    long fontSize = K1.b_2.a0(13);
                    D.W3.b(noPositionText, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                composer.q(false);
            } else {
                composer.T(-537292106);
                FillElement fill = androidx.compose.foundation.layout.c_2.a;
                // The card's content is ComposeContentBlock kind 0 over the same ScaffoldOptions.
                D.v2.c(fill, null, null, null, null, O.f_2.b(-1814238602, new ComposeContentBlock(0, this.modifier), composer), composer, 196614, 30);
                composer.T(-571482092);
                if (this.modifier.showSecondary) {
                    D.v2.g(this.onSecondary, fill, false, null, null, null, null, null, null, ScreenLambdas.secondaryButtonContent, composer, 805306416, 508);
                }
                composer.q(false);
                // The tertiary button is shown whenever active is true; unlike the primary button,
                // it passes false as its third argument.
                D.v2.b(this.onTertiary, fill, false, null, null, null, null, null, null, ScreenLambdas.tertiaryButtonContent, composer, 805306416, 508);
                composer.q(false);
            }
            // Closes the inner column; the later q(true) closes the outer one, matching the two
            // W() starts.
            composer.q(true);
            // The map sits beside the inner column inside the outer one. Both map calls pass
            // latitude and longitude, which may be null here.
            if (this.modifier.active) {
                composer.T(-446151962);
                MapUtils.LocationMap(this.modifier.track, this.modifier.distance, this.modifier.duration, this.style.latitude, this.style.longitude, K1.b_2.z(r.s_2.b(androidx.compose.foundation.layout.c_2.a)), composer, 0);
                composer.q(false);
            } else {
                composer.T(-445784333);
                MapUtils.RouteMap(I1.t_2.d, this.style.latitude, this.style.longitude, true, K1.b_2.z(r.s_2.b(androidx.compose.foundation.layout.c_2.a)), 0, 0.0, false, null, null, false, null, 0, false, null, null, null, null, null, null, null, null, 0, null, null, null, false, null, null, null, null, null, null, composer, 12585990, 0, 0, 0, 2147483488, 3);
                composer.q(false);
            }
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}

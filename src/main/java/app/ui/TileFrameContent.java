/*
 * Supplies the body of a tile frame. j receives a layout scope, builds or reuses three callbacks
 * from the stored theme, size, offset, alpha and selection state, and passes them with the current
 * title value to ScreenComposables.TileFrameBody. Each callback sits in a composer slot and is
 * rebuilt only when its listed inputs report a change or the slot holds the G.l_2.a sentinel.
 * Other captured values never trigger a rebuild.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TileFrameContent implements U1.f_2 {
    public final n.t0_2 theme;
    public final G.S0_2 colors;
    public final float elevation;
    public final g0.a border;
    public final G.b0_2 expanded;
    public final G.b0_2 title;
    public final G.e0_2 widthState;
    public final G.e0_2 heightState;
    public final Q.w_2 typography;
    public final G.e0_2 offsetState;
    public final G.e0_2 alphaState;
    public final G.b0_2 selected;

    public TileFrameContent(n.t0_2 theme, G.S0_2 colors, float elevation,
                            g0.a border, G.b0_2 expanded, G.b0_2 title,
                            G.e0_2 widthState, G.e0_2 heightState,
                            Q.w_2 typography, G.e0_2 offsetState,
                            G.e0_2 alphaState, G.b0_2 selected) {

        this.theme = theme;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.expanded = expanded;
        this.title = title;
        this.widthState = widthState;
        this.heightState = heightState;
        this.typography = typography;
        this.offsetState = offsetState;
        this.alphaState = alphaState;
        this.selected = selected;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.a scope = (androidx.compose.foundation.layout.a) scopeArg;
        G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$KachelRahmen");
        // Bits 1 and 2 of changed describe the scope; when the caller left them clear, g(scope)
        // sets 4 or 2. Example: changed 0 with g false becomes 2, which fails the skip test below,
        // while a caller passing 18 keeps it and skips when z() holds.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            G.b0_2 title = this.title;
            // title is read once per call, and that value, not the holder, goes to TileFrameBody.
            Integer value = (Integer) title.getValue();
            composer.T(-1835034952);
            n.t0_2 theme = this.theme;
            // The single | runs all three checks even when an earlier one is already true.
            boolean themeOrColorsChanged = composer.g(theme) | composer.g(this.colors);
            float elevation = this.elevation;
            boolean elevationChanged = themeOrColorsChanged | composer.d(elevation);
            Object cached = composer.I();
            G.V_2 empty = G.l_2.a;
            G.b0_2 selected = this.selected;
            if (elevationChanged || cached == empty) {
                cached = new DashboardCardLambda(elevation, this.widthState, this.heightState, this.typography, theme, this.offsetState, this.colors, this.alphaState, title, selected);
                composer.c0(cached);
            }
            V1.h_2 lambda = (V1.h_2) cached;
            composer.q(false);
            U1.c_2 oneArgFunction1 = (U1.c_2) lambda;
            composer.T(-1835032552);
            // TileDragLambda is keyed only on theme, elevation and border.
            boolean widthChanged = composer.g(theme) | composer.d(elevation) | composer.i(this.border);
            Object cached2 = composer.I();
            if (widthChanged || cached2 == empty) {
                cached2 = new TileDragLambda(elevation, title, this.widthState, this.alphaState, this.offsetState, this.typography, this.border, theme);
                composer.c0(cached2);
            }
            V1.h_2 lambda2 = (V1.h_2) cached2;
            composer.q(false);
            U1.c_2 function1 = (U1.c_2) lambda2;
            composer.T(-1835030218);
            G.b0_2 expanded = this.expanded;
            // TileClickAction is rebuilt only when expanded changes, though it also captures title
            // and selected.
            boolean expandedChanged = composer.g(expanded);
            Object cached3 = composer.I();
            if (expandedChanged || cached3 == empty) {
                cached3 = new TileClickAction(title, selected, expanded);
                composer.c0(cached3);
            }
            V1.h_2 lambda3 = (V1.h_2) cached3;
            composer.q(false);
            // changed & 14 passes on only the scope's bits, with the values 2, 4 or 8.
            ScreenComposables.TileFrameBody(scope, value, oneArgFunction1, function1, (U1.a) lambda3, composer, changed & 14);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws one of two fixed groups of icon rows, picked by the index given to the constructor: index
 * 0 shows two rows and any other index shows four, with AppActions.rowDivider called between
 * neighbouring rows. Each row follows the same path: take a vector icon from a static field or
 * build it on first use, look up its label with L0.a.M, fetch or create a ContextClickAction for
 * this context, then hand all three to AppActions.iconActionRow. The icons live in static fields
 * of i0.c_2 and X1.a, so once built they are reused by every instance. The ContextClickAction
 * numbers 0 to 4 are spread across both groups, so each row gets a distinct one.
 */
package app.ui;

import android.content.Context;

/**
 * Implements the two-argument k callback; index and context are fixed at construction and read on
 * each call.
 */
public final class ActionIconsComposable implements U1.e_2 {
    /**
     * Selects the row group in k: 0 picks the two-row group, and every other value, negatives
     * included, falls to the default four-row group.
     */
    public final int index;
    /**
     * Passed to every ContextClickAction and also used as the change key when deciding whether to
     * rebuild one.
     */
    public final Context context;

    public ActionIconsComposable(Context context, int i) {
        this.index = i;
        this.context = context;
    }

    @Override
    public final Object k(Object object, Object object2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // A value from composer.I() equal to this marker is treated like a missing entry and makes
        // the code below create a new action.
        G.V_2 empty = G.l_2.a;
        Context context = this.context;
        // Both branches return kotlin.Unit, so the result carries no data.
        switch (this.index) {
            case 0: {
                G.p_2 composer = (G.p_2) object;
                // When the low two bits of object2 equal 2 and composer.z() returns true, only
                // composer.N() runs and no row is built; for example 6 & 3 = 2 takes that path,
                // while 0 or 3 always build the rows.
                if ((((Number) object2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    e0.f_2 bugReportIcon = i0.c_2.d;
                    // Built only while i0.c_2.d is null; the result is stored back, so later calls
                    // and other instances skip this whole block.
                    if (bugReportIcon == null) {
                        // The builder gets the icon name, four sizes of 24 and fixed trailing
                        // values; the absolute coordinates in the path below all lie between 0 and
                        // 24.
                        e0.e_2 builder = new e0.e_2("Filled.BugReport", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int vectorDefault = e0.G_2.a;
                        Z.M_2 fill = new Z.M_2(Z.r_2.b);
                        G.R0_2 path = new G.R0_2(1);
                        path.i(20.0F, 8.0F);
                        path.f(-2.81F);
                        path.d(-0.45F, -0.78F, -1.07F, -1.45F, -1.82F, -1.96F);
                        path.g(17.0F, 4.41F);
                        path.g(15.59F, 3.0F);
                        path.h(-2.17F, 2.17F);
                        path.c(12.96F, 5.06F, 12.49F, 5.0F, 12.0F, 5.0F);
                        path.d(-0.49F, 0.0F, -0.96F, 0.06F, -1.41F, 0.17F);
                        path.g(8.41F, 3.0F);
                        path.g(7.0F, 4.41F);
                        path.h(1.62F, 1.63F);
                        path.c(7.88F, 6.55F, 7.26F, 7.22F, 6.81F, 8.0F);
                        path.g(4.0F, 8.0F);
                        path.m(2.0F);
                        path.f(2.09F);
                        path.d(-0.05F, 0.33F, -0.09F, 0.66F, -0.09F, 1.0F);
                        path.m(1.0F);
                        path.g(4.0F, 12.0F);
                        path.m(2.0F);
                        path.f(2.0F);
                        path.m(1.0F);
                        path.d(0.0F, 0.34F, 0.04F, 0.67F, 0.09F, 1.0F);
                        path.g(4.0F, 16.0F);
                        path.m(2.0F);
                        path.f(2.81F);
                        path.d(1.04F, 1.79F, 2.97F, 3.0F, 5.19F, 3.0F);
                        path.k(4.15F, -1.21F, 5.19F, -3.0F);
                        path.g(20.0F, 18.0F);
                        path.m(-2.0F);
                        path.f(-2.09F);
                        path.d(0.05F, -0.33F, 0.09F, -0.66F, 0.09F, -1.0F);
                        path.m(-1.0F);
                        path.f(2.0F);
                        path.m(-2.0F);
                        path.f(-2.0F);
                        path.m(-1.0F);
                        path.d(0.0F, -0.34F, -0.04F, -0.67F, -0.09F, -1.0F);
                        path.g(20.0F, 10.0F);
                        path.g(20.0F, 8.0F);
                        path.b();
                        path.i(14.0F, 16.0F);
                        path.f(-4.0F);
                        path.m(-2.0F);
                        path.f(4.0F);
                        path.m(2.0F);
                        path.b();
                        path.i(14.0F, 12.0F);
                        path.f(-4.0F);
                        path.m(-2.0F);
                        path.f(4.0F);
                        path.m(2.0F);
                        path.b();
                        // The path's d field and the fill go to e0.e_2.a before builder.b() is
                        // called; the value builder.b() returns is what gets cached and shown.
                        e0.e_2.a(builder, path.d, fill);
                        bugReportIcon = i0.c_2.d = builder.b();
                    }
                    // The label is looked up on every call, unlike the icon, and is never kept in
                    // a static field.
                    String bugReportLabel = L0.a.M(2131427733, composer);
                    // Each remembered action in this file uses its own fixed key in composer.T,
                    // and each T is closed by exactly one composer.q(false) before its row is
                    // drawn.
                    composer.T(1759696328);
                    // A new ContextClickAction is made only when composer.i(context) returns true
                    // or the stored value is the marker; otherwise the stored instance is reused,
                    // so calls with the same context keep the same click handler.
                    boolean contextChanged = composer.i(context);
                    Object remembered = composer.I();
                    if (contextChanged || remembered == empty) {
                        // The second argument (0 here, 1 to 4 in the other rows) is what tells the
                        // rows' actions apart.
                        remembered = new ContextClickAction(context, 0);
                        composer.c0(remembered);
                    }
                    U1.a onBugReportClick = (U1.a) remembered;
                    composer.q(false);
                    // Passes 0L and a final 4, unlike the Favorite row further down, which passes
                    // a tint read from the composer and a final 0.
                    AppActions.iconActionRow(bugReportIcon, bugReportLabel, 0L, onBugReportClick, composer, 0, 4);
                    // A divider goes only between rows; none follows the last row of either group.
                    AppActions.rowDivider(0, composer);
                    e0.f_2 lightbulbIcon = i0.c_2.k;
                    if (lightbulbIcon == null) {
                        e0.e_2 builder = new e0.e_2("Filled.Lightbulb", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int vectorDefault = e0.G_2.a;
                        Z.M_2 fill = new Z.M_2(Z.r_2.b);
                        G.R0_2 path = new G.R0_2(1);
                        path.i(9.0F, 21.0F);
                        path.d(0.0F, 0.5F, 0.4F, 1.0F, 1.0F, 1.0F);
                        path.f(4.0F);
                        path.d(0.6F, 0.0F, 1.0F, -0.5F, 1.0F, -1.0F);
                        path.m(-1.0F);
                        path.g(9.0F, 20.0F);
                        path.m(1.0F);
                        path.b();
                        path.i(12.0F, 2.0F);
                        path.c(8.1F, 2.0F, 5.0F, 5.1F, 5.0F, 9.0F);
                        path.d(0.0F, 2.4F, 1.2F, 4.5F, 3.0F, 5.7F);
                        path.g(8.0F, 17.0F);
                        path.d(0.0F, 0.5F, 0.4F, 1.0F, 1.0F, 1.0F);
                        path.f(6.0F);
                        path.d(0.6F, 0.0F, 1.0F, -0.5F, 1.0F, -1.0F);
                        path.m(-2.3F);
                        path.d(1.8F, -1.3F, 3.0F, -3.4F, 3.0F, -5.7F);
                        path.d(0.0F, -3.9F, -3.1F, -7.0F, -7.0F, -7.0F);
                        path.b();
                        e0.e_2.a(builder, path.d, fill);
                        lightbulbIcon = builder.b();
                        // Same caching as the first icon, written as two statements instead of a
                        // chained assignment.
                        i0.c_2.k = lightbulbIcon;
                    }
                    String lightbulbLabel = L0.a.M(2131427734, composer);
                    composer.T(1759702356);
                    boolean contextChanged2 = composer.i(context);
                    Object remembered2 = composer.I();
                    if (contextChanged2 || remembered2 == empty) {
                        remembered2 = new ContextClickAction(context, 1);
                        composer.c0(remembered2);
                    }
                    U1.a onLightbulbClick = (U1.a) remembered2;
                    composer.q(false);
                    AppActions.iconActionRow(lightbulbIcon, lightbulbLabel, 0L, onLightbulbClick, composer, 0, 4);
                }
                return unit;
            }
            // Reached for every index other than 0, giving the Star, Code and Favorite rows.
            default: {
                G.p_2 composer = (G.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    e0.f_2 starIcon = i0.c_2.p;
                    if (starIcon == null) {
                        e0.e_2 builder = new e0.e_2("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int vectorDefault = e0.G_2.a;
                        Z.M_2 fill = new Z.M_2(Z.r_2.b);
                        G.R0_2 path = new G.R0_2(1);
                        path.i(12.0F, 17.27F);
                        path.g(18.18F, 21.0F);
                        path.h(-1.64F, -7.03F);
                        path.g(22.0F, 9.24F);
                        path.h(-7.19F, -0.61F);
                        path.g(12.0F, 2.0F);
                        path.g(9.19F, 8.63F);
                        path.g(2.0F, 9.24F);
                        path.h(5.46F, 4.73F);
                        path.g(5.82F, 21.0F);
                        path.b();
                        e0.e_2.a(builder, path.d, fill);
                        starIcon = i0.c_2.p = builder.b();
                    }
                    String starLabel = L0.a.M(2131427779, composer);
                    composer.T(1759712379);
                    boolean contextChanged = composer.i(context);
                    Object remembered = composer.I();
                    if (contextChanged || remembered == empty) {
                        remembered = new ContextClickAction(context, 2);
                        composer.c0(remembered);
                    }
                    U1.a onStarClick = (U1.a) remembered;
                    composer.q(false);
                    AppActions.iconActionRow(starIcon, starLabel, 0L, onStarClick, composer, 0, 4);
                    AppActions.rowDivider(0, composer);

                    // Unlike the other three icons, this one is cached in X1.a.e rather than in
                    // i0.c_2.
                    e0.f_2 codeIcon = X1.a.e;
                    if (codeIcon == null) {
                        e0.e_2 builder = new e0.e_2("Filled.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int vectorDefault = e0.G_2.a;
                        Z.M_2 fill = new Z.M_2(Z.r_2.b);
                        G.R0_2 path = new G.R0_2(1);
                        path.i(9.4F, 16.6F);
                        path.g(4.8F, 12.0F);
                        path.h(4.6F, -4.6F);
                        path.g(8.0F, 6.0F);
                        path.h(-6.0F, 6.0F);
                        path.h(6.0F, 6.0F);
                        path.h(1.4F, -1.4F);
                        path.b();
                        path.i(14.6F, 16.6F);
                        path.h(4.6F, -4.6F);
                        path.h(-4.6F, -4.6F);
                        path.g(16.0F, 6.0F);
                        path.h(6.0F, 6.0F);
                        path.h(-6.0F, 6.0F);
                        path.h(-1.4F, -1.4F);
                        path.b();
                        e0.e_2.a(builder, path.d, fill);
                        codeIcon = builder.b();
                        X1.a.e = codeIcon;
                    }
                    String codeLabel = L0.a.M(2131427834, composer);
                    composer.T(1759716667);
                    boolean contextChanged2 = composer.i(context);
                    Object remembered2 = composer.I();
                    if (contextChanged2 || remembered2 == empty) {
                        remembered2 = new ContextClickAction(context, 3);
                        composer.c0(remembered2);
                    }
                    U1.a onCodeClick = (U1.a) remembered2;
                    composer.q(false);
                    AppActions.iconActionRow(codeIcon, codeLabel, 0L, onCodeClick, composer, 0, 4);
                    AppActions.rowDivider(0, composer);

                    e0.f_2 favoriteIcon = i0.c_2.i;
                    if (favoriteIcon == null) {
                        e0.e_2 builder = new e0.e_2("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int vectorDefault = e0.G_2.a;
                        Z.M_2 fill = new Z.M_2(Z.r_2.b);
                        G.R0_2 path = new G.R0_2(1);
                        path.i(12.0F, 21.35F);
                        path.h(-1.45F, -1.32F);
                        path.c(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
                        path.c(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
                        path.d(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
                        path.c(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
                        path.c(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
                        path.d(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
                        path.g(12.0F, 21.35F);
                        path.b();
                        e0.e_2.a(builder, path.d, fill);
                        favoriteIcon = builder.b();
                        i0.c_2.i = favoriteIcon;
                    }
                    String favoriteLabel = L0.a.M(2131427797, composer);
                    // Only this row reads a tint: the w field of the value composer.l returns for
                    // D.n0.a. It is read on every call and is not part of the remembered action's
                    // key.
                    long tint = ((D.l0_2) composer.l(D.n0.a)).w;
                    composer.T(1759725027);
                    boolean contextChanged3 = composer.i(context);
                    Object remembered3 = composer.I();
                    if (contextChanged3 || remembered3 == empty) {
                        remembered3 = new ContextClickAction(context, 4);
                        composer.c0(remembered3);
                    }
                    U1.a onFavoriteClick = (U1.a) remembered3;
                    composer.q(false);
                    // Ends with 0 instead of 4, matching the tint passed here in place of 0L.
                    AppActions.iconActionRow(favoriteIcon, favoriteLabel, tint, onFavoriteClick, composer, 0, 0);
                }
                return unit;
            }
        }
    }
}

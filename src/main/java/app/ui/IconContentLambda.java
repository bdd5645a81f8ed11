/*
 * Supplies small composable contents such as icons, labels and a boxed icon, each chosen by a
 * variant number and an expanded flag fixed at construction. The method k switches on variant.
 * Every branch first checks the low two bits of the integer argument together with composer.z().
 * It either emits content or calls composer.N() instead. Cases 0 and 2 build their vector icons
 * lazily and keep them in static fields, so each icon is built once and shared by later calls and
 * instances.
 */
package app.ui;

import app.R;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class IconContentLambda implements U1.e_2 {

    /**
     * Selects the switch branch in k. Values 0 to 5 have their own cases, and any other value
     * falls to the default case.
     */
    public final int variant;

    /**
     * Picks between the paired icons or strings inside whichever branch variant selects.
     */
    public final boolean expanded;

    public IconContentLambda(int variant, boolean expanded) {
        this.variant = variant;
        this.expanded = expanded;
    }

    @Override // U1.e_2
    public final Object k(Object obj, Object obj2) {
        e0.f_2 icon;
        boolean expanded = this.expanded;
        S.n_2 modifierCompanion = S.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                G.p_2 composer = (G.p_2) obj;
                // When the low two bits equal 2 and composer.z() returns true, nothing is emitted
                // and composer.N() runs instead. Any other combination draws the content.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    if (expanded) {
                        // Built only while the static field is still null. Afterwards the stored
                        // icon is reused, so the path list below runs at most once per field
                        // unless something else clears it.
                        if (X1.a.h == null) {
                            // A 24 by 24 vector builder named Filled.ExpandLess. The path nodes
                            // added next are its only geometry.
                            e0.e_2 imageVectorBuilder = new e0.e_2("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = e0.G_2.a;
                            ArrayList nodes = new ArrayList(32);
                            nodes.add(new e0.n_2(12.0f, 8.0f));
                            nodes.add(new e0.u_2(-6.0f, 6.0f));
                            nodes.add(new e0.u_2(1.41f, 1.41f));
                            nodes.add(new e0.m_2(12.0f, 10.83f));
                            nodes.add(new e0.u_2(4.59f, 4.58f));
                            nodes.add(new e0.m_2(18.0f, 14.0f));
                            nodes.add(e0.j_2.c);
                            // Adds the collected nodes as one path filled with Z.r_2.b, and b()
                            // then produces the finished icon.
                            e0.e_2.a(imageVectorBuilder, nodes, new Z.M_2(Z.r_2.b));
                            icon = imageVectorBuilder.b();
                            X1.a.h = icon;
                        } else {
                            icon = X1.a.h;
                        }
                    } else if (I1.x_2.h == null) {
                        e0.e_2 imageVectorBuilder2 = new e0.e_2("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = e0.G_2.a;
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new e0.n_2(16.59f, 8.59f));
                        nodes.add(new e0.m_2(12.0f, 13.17f));
                        nodes.add(new e0.m_2(7.41f, 8.59f));
                        nodes.add(new e0.m_2(6.0f, 10.0f));
                        nodes.add(new e0.u_2(6.0f, 6.0f));
                        nodes.add(new e0.u_2(6.0f, -6.0f));
                        nodes.add(e0.j_2.c);
                        e0.e_2.a(imageVectorBuilder2, nodes, new Z.M_2(Z.r_2.b));
                        icon = imageVectorBuilder2.b();
                        I1.x_2.h = icon;
                    } else {
                        icon = I1.x_2.h;
                    }
                    // No content description is passed, so this branch shows only the icon.
                    D.w1_2.b(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.N();
                }
                return unit;
            case 1:
                G.p_2 composer2 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.z()) {
                    // Shows a text label instead of an icon. The string is desc_dashboard_expand
                    // when expanded and desc_dashboard_collapse otherwise.
                    D.W3.b(L0.a.M(expanded ? R.string.desc_dashboard_expand : R.string.desc_dashboard_collapse, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.N();
                }
                return unit;
            case 2:
                G.p_2 composer3 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.z()) {
                    if (expanded) {
                        // Same lazy pattern as case 0, but the path is built through G.R0_2
                        // instead of a hand-made node list. The finished icon is kept in I1.x_2.c.
                        if (I1.x_2.c == null) {
                            e0.e_2 imageVectorBuilder3 = new e0.e_2("Filled.BookmarkAdded", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = e0.G_2.a;
                            G.R0_2 pathBuilder = new G.R0_2(1);
                            pathBuilder.i(19.0f, 21.0f);
                            pathBuilder.h(-7.0f, -3.0f);
                            pathBuilder.h(-7.0f, 3.0f);
                            pathBuilder.l(5.0f);
                            pathBuilder.d(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                            pathBuilder.h(7.0f, 0.0f);
                            pathBuilder.d(-0.63f, 0.84f, -1.0f, 1.87f, -1.0f, 3.0f);
                            pathBuilder.d(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
                            pathBuilder.d(0.34f, 0.0f, 0.68f, -0.03f, 1.0f, -0.1f);
                            pathBuilder.l(21.0f);
                            pathBuilder.b();
                            pathBuilder.i(17.83f, 9.0f);
                            pathBuilder.g(15.0f, 6.17f);
                            pathBuilder.h(1.41f, -1.41f);
                            pathBuilder.h(1.41f, 1.41f);
                            pathBuilder.h(3.54f, -3.54f);
                            pathBuilder.h(1.41f, 1.41f);
                            pathBuilder.g(17.83f, 9.0f);
                            pathBuilder.b();
                            // Passes the builder's accumulated list d, so every call made on
                            // pathBuilder above ends up in the icon.
                            e0.e_2.a(imageVectorBuilder3, pathBuilder.d, new Z.M_2(Z.r_2.b));
                            icon = imageVectorBuilder3.b();
                            I1.x_2.c = icon;
                        } else {
                            icon = I1.x_2.c;
                        }
                    } else if (X1.a.c == null) {
                        // Named Filled.BookmarkAdd. Its second subpath repeats the same calls as
                        // the expanded icon's first subpath, after an extra leading subpath.
                        e0.e_2 imageVectorBuilder4 = new e0.e_2("Filled.BookmarkAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = e0.G_2.a;
                        G.R0_2 pathBuilder2 = new G.R0_2(1);
                        pathBuilder2.i(21.0f, 7.0f);
                        pathBuilder2.f(-2.0f);
                        pathBuilder2.m(2.0f);
                        pathBuilder2.f(-2.0f);
                        pathBuilder2.l(7.0f);
                        pathBuilder2.f(-2.0f);
                        pathBuilder2.l(5.0f);
                        pathBuilder2.f(2.0f);
                        pathBuilder2.l(3.0f);
                        pathBuilder2.f(2.0f);
                        pathBuilder2.m(2.0f);
                        pathBuilder2.f(2.0f);
                        pathBuilder2.l(7.0f);
                        pathBuilder2.b();
                        pathBuilder2.i(19.0f, 21.0f);
                        pathBuilder2.h(-7.0f, -3.0f);
                        pathBuilder2.h(-7.0f, 3.0f);
                        pathBuilder2.l(5.0f);
                        pathBuilder2.d(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder2.h(7.0f, 0.0f);
                        pathBuilder2.d(-0.63f, 0.84f, -1.0f, 1.87f, -1.0f, 3.0f);
                        pathBuilder2.d(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder2.d(0.34f, 0.0f, 0.68f, -0.03f, 1.0f, -0.1f);
                        pathBuilder2.l(21.0f);
                        pathBuilder2.b();
                        e0.e_2.a(imageVectorBuilder4, pathBuilder2.d, new Z.M_2(Z.r_2.b));
                        icon = imageVectorBuilder4.b();
                        X1.a.c = icon;
                    } else {
                        icon = X1.a.c;
                    }
                    // Both states use the desc_add_poi description; only the icon changes with
                    // expanded.
                    D.w1_2.b(icon, L0.a.M(R.string.desc_add_poi, composer3), null, 0L, composer3, 0, 12);
                } else {
                    composer3.N();
                }
                return unit;
            case 3:
                G.p_2 composer4 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.z()) {
                    // Emits a layout node inline rather than calling a helper. It uses a measure
                    // policy from r.o_2.e with S.b_2.h, plus the composer's current composite key
                    // hash and local map.
                    o0.F_2 measurePolicy = r.o_2.e(S.b_2.h, false);
                    int compositeKeyHash = composer4.P;
                    G.m0_2 localMap = composer4.n();
                    S.q_2 materializedModifier = S.a.d(composer4, modifierCompanion);
                    q0.l_2.c.getClass();
                    q0.k_2.b.getClass();
                    q0.j_2 nodeFactory = q0.k_2.b;
                    // The branch on O_3 decides between composer.m with the node factory and
                    // composer.f0(). Either way, the node's properties are then set by the G.d_2.U
                    // calls below.
                    composer4.W();
                    if (composer4.O_3) {
                        composer4.m(nodeFactory);
                    } else {
                        composer4.f0();
                    }
                    G.d_2.U(composer4, q0.k_2.f, measurePolicy);
                    G.d_2.U(composer4, q0.k_2.e, localMap);
                    q0.i_2 setKeyHash = q0.k_2.g;
                    // The key hash setter runs only when O_3 is true or the value stored in the
                    // composer differs from compositeKeyHash. An unchanged hash is not written
                    // again.
                    if (composer4.O_3 || !Intrinsics.areEqual(composer4.I(), Integer.valueOf(compositeKeyHash))) {
                        A1.O_2.q(compositeKeyHash, composer4, compositeKeyHash, setKeyHash);
                    }
                    G.d_2.U(composer4, q0.k_2.d, materializedModifier);
                    // Icons come from helper calls rather than the static caches above, and the
                    // description switches between route_waypoints_add and map_waypoints_add.
                    icon = expanded ? I1.x_2.k() : i0.c_2.j();
                    String description = L0.a.M(expanded ? R.string.route_waypoints_add : R.string.map_waypoints_add, composer4);
                    // The tint is field q of the object that composer.l returns for D.n0.a.
                    long tint = ((D.l0_2) composer4.l(D.n0.a)).q;
                    D.w1_2.b(icon, description, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 22), tint, composer4, 384, 0);
                    // Pairs with composer4.W() above and finishes the node started in this case.
                    composer4.q(true);
                } else {
                    composer4.N();
                }
                return unit;
            case 4:
                G.p_2 composer5 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.z()) {
                    int textId = expanded ? R.string.desc_close : R.string.desc_open;
                    // Like case 1 this shows text, but it also passes E0.l_2.h and its own integer
                    // flags. The text is desc_close when expanded and desc_open otherwise.
                    D.W3.b(L0.a.M(textId, composer5), null, 0L, 0L, null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 196608, 0, 131038);
                } else {
                    composer5.N();
                }
                return unit;
            case 5:
                G.p_2 composer6 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.z()) {
                    // Case 5 and the default case use the same two icons in opposite order. Here
                    // I1.x_2.n() is shown when expanded, while the default shows i0.c_2.n(). Case
                    // 5 passes no description.
                    D.w1_2.b(expanded ? I1.x_2.n() : i0.c_2.n(), null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18), 0L, composer6, 432, 8);
                } else {
                    composer6.N();
                }
                return unit;
            default:
                G.p_2 composer7 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.z()) {
                    // The default serves every variant other than 0 to 5. Its description is
                    // route_close when expanded and content_planning_organize otherwise.
                    D.w1_2.b(expanded ? i0.c_2.n() : I1.x_2.n(), L0.a.M(expanded ? R.string.route_close : R.string.content_planning_organize, composer7), androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18), 0L, composer7, 384, 8);
                } else {
                    composer7.N();
                }
                return unit;
        }
    }
}

/*
 * Provides 29 shared composable pieces, each a ScreenContent2 with a fixed screenIndex from 0 to
 * 28, whose invoke draws one text, one icon with a description, a row of three children, or
 * nothing. Text and description strings come from L0.a.M given an int id and the composer, and
 * most constant names carry the id their piece reads. invoke first checks the change flags for a
 * skip, then switches on screenIndex. Two icons are built on first use and kept in static fields,
 * and the names at the end are aliases of the same instances, not new pieces.
 */
package app.ui;

import kotlin.Unit;
import U1.Function2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent2 implements Function2 {
    /**
     * Indexes 1, 4 and 12 draw the same icon and description, as do 19 and 21 and also 24 and 25;
     * they are still separate objects, so reference comparisons tell them apart though their
     * output matches.
     */
    public static final ScreenContent2 TEXT_2131427328 = new ScreenContent2(0);
    public static final ScreenContent2 ICON_2131427645 = new ScreenContent2(1);
    public static final ScreenContent2 SUBTITLE_2131427330 = new ScreenContent2(2);
    public static final ScreenContent2 TEXT_2131427354 = new ScreenContent2(3);
    public static final ScreenContent2 ICON_2131427645_2 = new ScreenContent2(4);
    public static final ScreenContent2 TEXT_2131427348 = new ScreenContent2(5);
    public static final ScreenContent2 TEXT_M = new ScreenContent2(6);
    public static final ScreenContent2 TEXT_2131427395 = new ScreenContent2(7);
    public static final ScreenContent2 TEXT_2131427732 = new ScreenContent2(8);
    public static final ScreenContent2 TEXT_2131427384 = new ScreenContent2(9);
    public static final ScreenContent2 TEXT_2131427336 = new ScreenContent2(10);
    public static final ScreenContent2 EMPTY = new ScreenContent2(11);
    public static final ScreenContent2 ICON_2131427645_3 = new ScreenContent2(12);
    public static final ScreenContent2 TEXT_2131427397 = new ScreenContent2(13);
    public static final ScreenContent2 ADD_ICON = new ScreenContent2(14);
    public static final ScreenContent2 ICON_2131427732 = new ScreenContent2(15);
    public static final ScreenContent2 ICON_2131427731 = new ScreenContent2(16);
    public static final ScreenContent2 TEXT_2131427651 = new ScreenContent2(17);
    public static final ScreenContent2 TEXT_2131427484 = new ScreenContent2(18);
    public static final ScreenContent2 ICON_2131427364 = new ScreenContent2(19);
    public static final ScreenContent2 ICON_2131427476 = new ScreenContent2(20);
    public static final ScreenContent2 ICON_2131427364_2 = new ScreenContent2(21);
    public static final ScreenContent2 TEXT_2131427701 = new ScreenContent2(22);
    public static final ScreenContent2 TEXT_2131427694 = new ScreenContent2(23);
    public static final ScreenContent2 ICON_2131427492 = new ScreenContent2(24);
    public static final ScreenContent2 ICON_2131427492_2 = new ScreenContent2(25);
    public static final ScreenContent2 ICON_2131427674 = new ScreenContent2(26);
    public static final ScreenContent2 PROGRESS_ROW = new ScreenContent2(27);
    public static final ScreenContent2 FLASH_ON_ICON = new ScreenContent2(28);
    /**
     * Set at construction and never changed; 0 to 27 have their own case, and any other value, 28
     * included, reaches the default FlashOn icon.
     */
    public final int screenIndex;

    public ScreenContent2(int index) {
        this.screenIndex = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Base modifier for the padded text of index 2 and for the row and child sizes of index
        // 27; the other cases pass null in that slot.
        S.n_2 modifier = S.n_2.a;
        G.p_2 composer = (G.p_2) composerObj;
        // nothing changed and the composer may skip this group
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        // Every case ends in break, so each call that is not skipped draws exactly one piece, or
        // nothing for index 11, and returns Unit.
        switch (this.screenIndex) {
            case 0:
                // Plain text pattern shared by indexes 0, 3, 5, 7 to 10, 13, 17, 18, 22 and 23:
                // look up the id, then pass the string with null and zero defaults and the flags
                // 0, 0 and 131070.
                D.W3.b(L0.a.M(2131427328, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 1:
                // Icon pattern: a vector, a description looked up by id, then null, 0L and the
                // flags 0 and 12; every icon index uses it, only the vector and id vary.
                D.w1_2.b(I1.x_2.l(), L0.a.M(2131427645, composer), null, 0L, composer, 0, 12);
                break;
            case 2: {
                String label = L0.a.M(2131427330, composer);
                // Unlike the plain text cases, index 2 reads a text style (field k) and a color
                // from composer locals, passes 0.8F with the q color to Z.r_2.b, pads the label
                // with 16, and uses the flags 48, 0 and 65528.
                ui.text.style.H_2 style = ((D.e4) composer.l(D.f4.a)).k;
                long color = Z.r_2.b(0.8F, ((D.l0_2) composer.l(D.n0.a)).q);
                D.W3.b(label, androidx.compose.foundation.layout.b_2.i(modifier, 16), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                break;
            }
            case 3:
                D.W3.b(L0.a.M(2131427354, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 4:
                D.w1_2.b(I1.x_2.l(), L0.a.M(2131427645, composer), null, 0L, composer, 0, 12);
                break;
            case 5:
                D.W3.b(L0.a.M(2131427348, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 6:
                // The only literal text: "m" needs no id lookup, and it passes 6 instead of 0 as
                // the first flags argument.
                D.W3.b("m", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 7:
                D.W3.b(L0.a.M(2131427395, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 8:
                D.W3.b(L0.a.M(2131427732, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 9:
                D.W3.b(L0.a.M(2131427384, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 10:
                D.W3.b(L0.a.M(2131427336, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 11:
                // EMPTY emits nothing; a call still goes through the skip check above and returns
                // Unit.
                break;
            case 12:
                D.w1_2.b(I1.x_2.l(), L0.a.M(2131427645, composer), null, 0L, composer, 0, 12);
                break;
            case 13:
                D.W3.b(L0.a.M(2131427397, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 14: {
                // builds the icon once and caches it
                e0.f_2 icon = i0.c_2.b;
                // Built only while the static i0.c_2.b is null and then stored there, so later
                // calls and any other reader of that field reuse the same "Filled.Add" vector.
                if (icon == null) {
                    e0.e_2 builder = new e0.e_2("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = e0.G_2.a;
                    Z.M_2 fill = new Z.M_2(Z.r_2.b);
                    G.R0_2 path = new G.R0_2(1);
                    path.i(19.0F, 13.0F);
                    path.f(-6.0F);
                    path.m(6.0F);
                    path.f(-2.0F);
                    path.m(-6.0F);
                    path.e(5.0F);
                    path.m(-2.0F);
                    path.f(6.0F);
                    path.l(5.0F);
                    path.f(2.0F);
                    path.m(6.0F);
                    path.f(6.0F);
                    path.m(2.0F);
                    path.b();
                    // The path starts at (19, 13) and is ended by b(); its node list d is added to
                    // the builder with a fill made from Z.r_2.b, and builder.b() yields the vector
                    // that is cached.
                    e0.e_2.a(builder, path.d, fill);
                    icon = builder.b();
                    i0.c_2.b = icon;
                }
                // The description uses id 2131427336, the same id index 10 shows as text.
                D.w1_2.b(icon, L0.a.M(2131427336, composer), null, 0L, composer, 0, 12);
                break;
            }
            case 15:
                D.w1_2.b(i0.c_2.k(), L0.a.M(2131427732, composer), null, 0L, composer, 0, 12);
                break;
            case 16:
                D.w1_2.b(X1.a.k(), L0.a.M(2131427731, composer), null, 0L, composer, 0, 12);
                break;
            case 17:
                D.W3.b(L0.a.M(2131427651, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 18:
                D.W3.b(L0.a.M(2131427484, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 19:
                D.w1_2.b(X1.a.i(), L0.a.M(2131427364, composer), null, 0L, composer, 0, 12);
                break;
            case 20:
                D.w1_2.b(i0.c_2.s(), L0.a.M(2131427476, composer), null, 0L, composer, 0, 12);
                break;
            case 21:
                D.w1_2.b(X1.a.i(), L0.a.M(2131427364, composer), null, 0L, composer, 0, 12);
                break;
            case 22:
                D.W3.b(L0.a.M(2131427701, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 23:
                D.W3.b(L0.a.M(2131427694, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 24:
                D.w1_2.b(X1.a.n(), L0.a.M(2131427492, composer), null, 0L, composer, 0, 12);
                break;
            case 25:
                D.w1_2.b(X1.a.n(), L0.a.M(2131427492, composer), null, 0L, composer, 0, 12);
                break;
            case 26:
                D.w1_2.b(I1.x_2.h(), L0.a.M(2131427674, composer), null, 0L, composer, 0, 12);
                break;
            case 27: {
                // row with a progress indicator, a spacer and a label
                S.q_2 rowModifier = androidx.compose.foundation.layout.b_2.i(modifier, 16);
                S.h_2 alignment = S.b_2.n;
                // The measure policy comes from r.k_2.a and the S.b_2.n alignment with flags 48;
                // composer.P is captured as the key hash before the node calls below.
                r.P_2 measurePolicy = r.O_2.a(r.k_2.a, alignment, composer, 48);
                int keyHash = composer.P;
                G.m0_2 locals = composer.n();
                S.q_2 materialized = S.a.d(composer, rowModifier);
                q0.l_2.c.getClass();
                q0.j_2 factory = q0.k_2.b;
                // From composer.W() to composer.q(true) the row's node is set up and its three
                // children are emitted; when composer.O_3 is true the factory q0.k_2.b goes to
                // composer.m, otherwise composer.f0() runs.
                composer.W();
                if (composer.O_3) {
                    composer.m(factory);
                } else {
                    composer.f0();
                }
                // Measure policy, locals and the materialized modifier are each passed to G.d_2.U
                // with their own q0.k_2 key, with the key hash step between locals and modifier.
                G.d_2.U(composer, q0.k_2.f, measurePolicy);
                G.d_2.U(composer, q0.k_2.e, locals);
                q0.i_2 setKeyHash = q0.k_2.g;
                // The key hash is written through q0.k_2.g only when O_3 is true or the value from
                // composer.I() differs from composer.P; an equal stored hash causes no write.
                if (composer.O_3 || !Intrinsics.areEqual(composer.I(), keyHash)) {
                    A1.O_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                G.d_2.U(composer, q0.k_2.d, materialized);
                // Children in order: the D.t2.b piece sized 20 from the base modifier, a 12 gap
                // through r.c_2.a, then the text of id 2131427695; swapping these lines changes
                // their order in the row.
                D.t2.b(androidx.compose.foundation.layout.c_2.j(modifier, 20), 0L, 0.0F, 0L, 0, composer, 6, 30);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(modifier, 12));
                D.W3.b(L0.a.M(2131427695, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // Ends the span begun by W(); every pass through index 27 reaches it after the
                // three children.
                composer.q(true);
                break;
            }
            default: {
                // builds the icon once and caches it
                e0.f_2 icon = I1.x_2.i;
                // Same lazy pattern as index 14, cached in I1.x_2.i: the FlashOn shape is a node
                // list starting at (7, 2) with seven more nodes, the last being e0.j_2.c, filled
                // from Z.r_2.b.
                if (icon == null) {
                    e0.e_2 builder = new e0.e_2("Filled.FlashOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = e0.G_2.a;
                    Z.M_2 fill = new Z.M_2(Z.r_2.b);
                    // 32 is only an initial capacity; eight nodes are added.
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new e0.n_2(7.0F, 2.0F));
                    nodes.add(new e0.z_2(11.0F));
                    nodes.add(new e0.t_2(3.0F));
                    nodes.add(new e0.z_2(9.0F));
                    nodes.add(new e0.u_2(7.0F, -12.0F));
                    nodes.add(new e0.t_2(-4.0F));
                    nodes.add(new e0.u_2(4.0F, -8.0F));
                    nodes.add(e0.j_2.c);
                    e0.e_2.a(builder, nodes, fill);
                    icon = builder.b();
                    I1.x_2.i = icon;
                }
                // The FlashOn description uses id 2131427536, which no constant name carries.
                D.w1_2.b(icon, L0.a.M(2131427536, composer), null, 0L, composer, 0, 12);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    // The names ComposableSingletons reads. R8 merged the lambdas of a holder in
    // sorted name order (lambda-1, lambda-10 … lambda-16, lambda-2 … lambda-9), and the holder's fields are
    // lambda-1 … lambda-16 in declaration order; its eight ScreenContent2 pieces are the last eight indexes. This
    // fits the callers: the route overlay's two FloatingActionButtons (ActionButtonContent) draw the twin Done
    // icons 24 and 25, and the Surface over the map (RouteOverlayContent) the progress row 27.
    public static final ScreenContent2 topBarTitle = ICON_2131427364_2;
    /**
     * The names below add no index: each is the same object as the constant on its right and draws
     * that constant's piece. For example listItem is PROGRESS_ROW, index 27, the row, and
     * listHeader is FLASH_ON_ICON, index 28, which reaches the default branch.
     */
    public static final ScreenContent2 settingsRow = TEXT_2131427701;
    public static final ScreenContent2 divider = TEXT_2131427694;
    public static final ScreenContent2 topBarActions = ICON_2131427492;
    public static final ScreenContent2 dialogText = ICON_2131427492_2;
    public static final ScreenContent2 dialogButtons = ICON_2131427674;
    public static final ScreenContent2 listItem = PROGRESS_ROW;
    public static final ScreenContent2 listHeader = FLASH_ON_ICON;

    // The names TextComposables and IconComposables read (no file reads those holder
    // fields yet): the ScreenContent2 pieces no other holder names, texts to the text names, icons to the icon names.
    public static final ScreenContent2 mapIconContent = ICON_2131427645;
    /**
     * zoomIconContent is index 4, which draws exactly what mapIconContent (index 1) and
     * locationIconContent (index 12) draw, though the three are different objects.
     */
    public static final ScreenContent2 zoomIconContent = ICON_2131427645_2;
    public static final ScreenContent2 locationIconContent = ICON_2131427645_3;
    public static final ScreenContent2 titleTextContent = TEXT_2131427328;
    public static final ScreenContent2 subtitleTextContent = SUBTITLE_2131427330;
    public static final ScreenContent2 errorTextContent = TEXT_2131427732;
    public static final ScreenContent2 actionTextContent = TEXT_2131427384;
}

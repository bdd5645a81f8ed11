/*
 * Provides thirty shared two-argument callbacks, numbered 0 through 29, each of which either skips
 * or emits one label or one icon with a localized description. The first argument is cast to the
 * composer type G.p_2 and the second to a Number. The low two bits of that number, together with
 * composer.z(), decide between calling composer.N() and emitting content. Label variants pass a
 * resolved string to D.W3.b, and icon variants pass an image vector and a resolved description to
 * D.w1_2.b. Several variants draw exactly the same thing, and the merge variant builds its vector
 * once into the static field i0.c_2.l, which any other reader of that field shares. Every call
 * returns Kotlin's Unit.
 */
package app.ui;

/* Composable lambdas for icons and labels; each one skips when the composer allows it. */
public final class IconSingletons implements U1.e_2 {
    /**
     * Each constant's constructor argument selects its case in k. The numbers 0 through 29 are
     * used once each, in declaration order. The constant names only describe what that case draws;
     * nothing in the code checks them.
     */
    public static final IconSingletons BACK_TEXT = new IconSingletons(0);
    public static final IconSingletons FORWARD_TEXT = new IconSingletons(1);
    public static final IconSingletons CYCLE_ICON = new IconSingletons(2);
    public static final IconSingletons FORWARD_5M_TEXT = new IconSingletons(3);
    public static final IconSingletons CYCLE_ICON_2 = new IconSingletons(4);
    public static final IconSingletons CACHED_ICON = new IconSingletons(5);
    public static final IconSingletons POINTER_ICON = new IconSingletons(6);
    public static final IconSingletons BACK_ICON = new IconSingletons(7);
    public static final IconSingletons BACK_5M_TEXT = new IconSingletons(8);
    public static final IconSingletons BACK_15M_TEXT = new IconSingletons(9);
    public static final IconSingletons LETTER_A_TEXT = new IconSingletons(10);
    public static final IconSingletons LOAD_TO_MAP_ICON = new IconSingletons(11);
    public static final IconSingletons LICENSE_DRAFT_ICON = new IconSingletons(12);
    public static final IconSingletons MY_LOCATION_ICON = new IconSingletons(13);
    public static final IconSingletons CYCLE_ICON_3 = new IconSingletons(14);
    public static final IconSingletons CYCLE_ALT_ICON = new IconSingletons(15);
    public static final IconSingletons ZOOM_OUT_TEXT = new IconSingletons(16);
    public static final IconSingletons ZOOM_IN_TEXT = new IconSingletons(17);
    public static final IconSingletons ADD_SVG_LAYER_TEXT = new IconSingletons(18);
    public static final IconSingletons BACK_TEXT_2 = new IconSingletons(19);
    public static final IconSingletons CYCLE_ICON_4 = new IconSingletons(20);
    public static final IconSingletons CACHED_ICON_2 = new IconSingletons(21);
    public static final IconSingletons POINTER_ICON_2 = new IconSingletons(22);
    public static final IconSingletons POINTER_ICON_3 = new IconSingletons(23);
    public static final IconSingletons BACK_ICON_2 = new IconSingletons(24);
    public static final IconSingletons MERGE_ICON = new IconSingletons(25);
    public static final IconSingletons POINTER_ICON_4 = new IconSingletons(26);
    public static final IconSingletons BACK_ICON_3 = new IconSingletons(27);
    public static final IconSingletons ZOOM_OUT_TEXT_2 = new IconSingletons(28);
    public static final IconSingletons LOAD_TO_MAP_ICON_2 = new IconSingletons(29);
    /**
     * Read only by the switch in k. The constructor is public and accepts any int, and every value
     * other than 0 through 28 reaches the default case. For example, new IconSingletons(29) and
     * new IconSingletons(-1) both draw the load-to-map icon.
     */
    public final int variant;

    public IconSingletons(int i) {
        this.variant = i;
    }

    /**
     * obj must be a G.p_2 and obj2 a Number, otherwise the casts throw ClassCastException before
     * anything is drawn. Example: obj2 = 6 gives 6 & 3 = 2, so when composer.z() is true the case
     * only calls N(). With obj2 = 1 the masked value is 1, so the content is emitted whatever z()
     * returns.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        // Returned after every branch, skip or draw alike, so callers always get the same result
        // object.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            // Label variants (0, 1, 3, 8, 9, 16, 17, 18, 19, 28) resolve a string resource through
            // L0.a.M with the composer and pass the result as the first argument to D.W3.b. The
            // remaining arguments are defaults, and the trailing 131070 is the same in every
            // resource label.
            case 0:
                G.p_2 composer = (G.p_2) obj;
                // Only the exact value 2 in the two lowest bits allows skipping, so 0, 1 and 3
                // always draw. The z() call is evaluated only when the mask test passes, because
                // && short-circuits.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    D.W3.b(L0.a.M(R.string.cd_back, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            case 1:
                G.p_2 composer2 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    D.W3.b(L0.a.M(R.string.cd_forward, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                break;
            // Variants 2, 4, 14 and 20 make identical calls: the X1.a.i() vector with the
            // cd_cycle_c_n1 description. Each has its own case, so editing one does not change the
            // others.
            case 2:
                G.p_2 composer3 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    // Icon calls pass the vector, the resolved description, null, 0L, the
                    // composer, and then 0 and 12. Only variant 13 differs in the third argument
                    // and the trailing ints.
                    D.w1_2.b(X1.a.i(), L0.a.M(R.string.cd_cycle_c_n1, composer3), null, 0L, composer3, 0, 12);
                }
                break;
            case 3:
                G.p_2 composer4 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    D.W3.b(L0.a.M(R.string.cd_forward_5m, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                break;
            case 4:
                G.p_2 composer5 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.z()) {
                    composer5.N();
                } else {
                    D.w1_2.b(X1.a.i(), L0.a.M(R.string.cd_cycle_c_n1, composer5), null, 0L, composer5, 0, 12);
                }
                break;
            case 5:
                G.p_2 composer6 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.z()) {
                    composer6.N();
                } else {
                    // Variants 5 and 21 resolve their description from the same raw numeric
                    // resource id rather than from an R.string field. A change to that id has to
                    // be made in both places.
                    D.w1_2.b(i0.c_2.k(), L0.a.M(2131427732, composer6), null, 0L, composer6, 0, 12);
                }
                break;
            // Variants 6, 22, 23 and 26 are the same X1.a.o() icon with the
            // cd_cycle_c_mouse_pointer description.
            case 6:
                G.p_2 composer7 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.z()) {
                    composer7.N();
                } else {
                    D.w1_2.b(X1.a.o(), L0.a.M(R.string.cd_cycle_c_mouse_pointer, composer7), null, 0L, composer7, 0, 12);
                }
                break;
            // Variants 7, 24 and 27 draw the X1.a.k() vector described by cd_back, the same string
            // that variants 0 and 19 show as a text label.
            case 7:
                G.p_2 composer8 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.z()) {
                    composer8.N();
                } else {
                    D.w1_2.b(X1.a.k(), L0.a.M(R.string.cd_back, composer8), null, 0L, composer8, 0, 12);
                }
                break;
            case 8:
                G.p_2 composer9 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.z()) {
                    composer9.N();
                } else {
                    D.W3.b(L0.a.M(R.string.cd_back_5m, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                break;
            case 9:
                G.p_2 composer10 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.z()) {
                    composer10.N();
                } else {
                    D.W3.b(L0.a.M(R.string.cd_back_15m, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                break;
            case 10:
                G.p_2 composer11 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.z()) {
                    composer11.N();
                } else {
                    // Unlike the other label cases, the text is a fixed literal rather than a
                    // resource, so it does not go through L0.a.M. The first trailing int is also 6
                    // here instead of 0.
                    D.W3.b("A", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                break;
            case 11:
                G.p_2 composer12 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.z()) {
                    composer12.N();
                } else {
                    // Variant 11 and the default case, which covers variant 29, make identical
                    // calls: the I1.x_2.l() vector with the cd_load_to_map description.
                    D.w1_2.b(I1.x_2.l(), L0.a.M(R.string.cd_load_to_map, composer12), null, 0L, composer12, 0, 12);
                }
                break;
            case 12:
                G.p_2 composer13 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.z()) {
                    composer13.N();
                } else {
                    D.w1_2.b(X1.a.m(), L0.a.M(R.string.cd_cycle_c_license_draft, composer13), null, 0L, composer13, 0, 12);
                }
                break;
            case 13:
                G.p_2 composer14 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.z()) {
                    composer14.N();
                } else {
                    // The only icon call with a non-null third argument, built by
                    // androidx.compose.foundation.layout.c_2.j from S.n_2.a and 36. It also passes
                    // different trailing ints, 384 and 8, instead of 0 and 12.
                    D.w1_2.b(X1.a.j(), L0.a.M(R.string.cd_cycle_c_my_location, composer14), androidx.compose.foundation.layout.c_2.j(S.n_2.a, 36), 0L, composer14, 384, 8);
                }
                break;
            case 14:
                G.p_2 composer15 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.z()) {
                    composer15.N();
                } else {
                    D.w1_2.b(X1.a.i(), L0.a.M(R.string.cd_cycle_c_n1, composer15), null, 0L, composer15, 0, 12);
                }
                break;
            case 15:
                G.p_2 composer16 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.z()) {
                    composer16.N();
                } else {
                    // Shares the cd_cycle_c_n1 description with variants 2, 4, 14 and 20 but draws
                    // a different vector, I1.x_2.h(), so it cannot be swapped for them.
                    D.w1_2.b(I1.x_2.h(), L0.a.M(R.string.cd_cycle_c_n1, composer16), null, 0L, composer16, 0, 12);
                }
                break;
            case 16:
                G.p_2 composer17 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.z()) {
                    composer17.N();
                } else {
                    // Variants 16 and 28 both show the cd_zoom_out text.
                    D.W3.b(L0.a.M(R.string.cd_zoom_out, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                }
                break;
            case 17:
                G.p_2 composer18 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.z()) {
                    composer18.N();
                } else {
                    D.W3.b(L0.a.M(R.string.cd_zoom_in, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                }
                break;
            case 18:
                G.p_2 composer19 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.z()) {
                    composer19.N();
                } else {
                    D.W3.b(L0.a.M(R.string.cd_add_svg_layer, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                }
                break;
            case 19:
                G.p_2 composer20 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.z()) {
                    composer20.N();
                } else {
                    D.W3.b(L0.a.M(R.string.cd_back, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                }
                break;
            case 20:
                G.p_2 composer21 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.z()) {
                    composer21.N();
                } else {
                    D.w1_2.b(X1.a.i(), L0.a.M(R.string.cd_cycle_c_n1, composer21), null, 0L, composer21, 0, 12);
                }
                break;
            case 21:
                G.p_2 composer22 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.z()) {
                    composer22.N();
                } else {
                    D.w1_2.b(i0.c_2.k(), L0.a.M(2131427732, composer22), null, 0L, composer22, 0, 12);
                }
                break;
            case 22:
                G.p_2 composer23 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.z()) {
                    composer23.N();
                } else {
                    D.w1_2.b(X1.a.o(), L0.a.M(R.string.cd_cycle_c_mouse_pointer, composer23), null, 0L, composer23, 0, 12);
                }
                break;
            case 23:
                G.p_2 composer24 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.z()) {
                    composer24.N();
                } else {
                    D.w1_2.b(X1.a.o(), L0.a.M(R.string.cd_cycle_c_mouse_pointer, composer24), null, 0L, composer24, 0, 12);
                }
                break;
            case 24:
                G.p_2 composer25 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.z()) {
                    composer25.N();
                } else {
                    D.w1_2.b(X1.a.k(), L0.a.M(R.string.cd_back, composer25), null, 0L, composer25, 0, 12);
                }
                break;
            case 25:
                G.p_2 composer26 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.z()) {
                    composer26.N();
                } else {
                    // the merge icon is built once and cached
                    e0.f_2 imageVector = i0.c_2.l;
                    // A null field means no earlier call has built the vector. Once the field is
                    // filled, every later call of this variant goes straight to the draw with the
                    // same object.
                    if (imageVector == null) {
                        // Named Filled.Merge, with 24 for both the size pair and the viewport
                        // pair.
                        e0.e_2 imageVectorBuilder = new e0.e_2("Filled.Merge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = e0.G_2.a;
                        Z.M_2 solidColor = new Z.M_2(Z.r_2.b);
                        G.R0_2 pathBuilder = new G.R0_2(1);
                        // The pair (6.41, 21.0) both opens this command sequence and appears again
                        // in the last g call before b(), so the outline ends at its starting pair.
                        pathBuilder.i(6.41f, 21.0f);
                        pathBuilder.g(5.0f, 19.59f);
                        pathBuilder.h(4.83f, -4.83f);
                        pathBuilder.d(0.75f, -0.75f, 1.17f, -1.77f, 1.17f, -2.83f);
                        pathBuilder.m(-5.1f);
                        pathBuilder.g(9.41f, 8.41f);
                        pathBuilder.g(8.0f, 7.0f);
                        pathBuilder.h(4.0f, -4.0f);
                        pathBuilder.h(4.0f, 4.0f);
                        pathBuilder.h(-1.41f, 1.41f);
                        pathBuilder.g(13.0f, 6.83f);
                        pathBuilder.m(5.1f);
                        pathBuilder.d(0.0f, 1.06f, 0.42f, 2.08f, 1.17f, 2.83f);
                        pathBuilder.g(19.0f, 19.59f);
                        pathBuilder.g(17.59f, 21.0f);
                        pathBuilder.g(12.0f, 15.41f);
                        pathBuilder.g(6.41f, 21.0f);
                        pathBuilder.b();
                        // The commands collected in pathBuilder.d are attached with the solid
                        // color created above. The vector is only built after this step.
                        e0.e_2.a(imageVectorBuilder, pathBuilder.d, solidColor);
                        imageVector = imageVectorBuilder.b();
                        // Stored before drawing, so even a draw that fails leaves the cache filled
                        // for the next call.
                        i0.c_2.l = imageVector;
                    }
                    // The merge vector is paired with the cd_add_svg_layer description, the same
                    // string that variant 18 shows as a label.
                    D.w1_2.b(imageVector, L0.a.M(R.string.cd_add_svg_layer, composer26), null, 0L, composer26, 0, 12);
                }
                break;
            case 26:
                G.p_2 composer27 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.z()) {
                    composer27.N();
                } else {
                    D.w1_2.b(X1.a.o(), L0.a.M(R.string.cd_cycle_c_mouse_pointer, composer27), null, 0L, composer27, 0, 12);
                }
                break;
            case 27:
                G.p_2 composer28 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.z()) {
                    composer28.N();
                } else {
                    D.w1_2.b(X1.a.k(), L0.a.M(R.string.cd_back, composer28), null, 0L, composer28, 0, 12);
                }
                break;
            case 28:
                G.p_2 composer29 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.z()) {
                    composer29.N();
                } else {
                    D.W3.b(L0.a.M(R.string.cd_zoom_out, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                }
                break;
            // Catches variant 29 and any number not listed above.
            default:
                G.p_2 composer30 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.z()) {
                    composer30.N();
                } else {
                    D.w1_2.b(I1.x_2.l(), L0.a.M(R.string.cd_load_to_map, composer30), null, 0L, composer30, 0, 12);
                }
                break;
        }
        return unit;
    }

    // The singletonN names the holders (ComposableSingletons2, ComposableKeys,
    // ButtonKeys) read. R8 merged the holders' lambdas in sorted name order and the holders name them in the same
    // order, so singletonN is the instance of variant N.
    public static final IconSingletons singleton0 = BACK_TEXT;
    public static final IconSingletons singleton1 = FORWARD_TEXT;
    public static final IconSingletons singleton2 = CYCLE_ICON;
    public static final IconSingletons singleton3 = FORWARD_5M_TEXT;
    public static final IconSingletons singleton4 = CYCLE_ICON_2;
    public static final IconSingletons singleton5 = CACHED_ICON;
    public static final IconSingletons singleton6 = POINTER_ICON;
    public static final IconSingletons singleton7 = BACK_ICON;
    public static final IconSingletons singleton8 = BACK_5M_TEXT;
    public static final IconSingletons singleton9 = BACK_15M_TEXT;
    public static final IconSingletons singleton10 = LETTER_A_TEXT;
    public static final IconSingletons singleton11 = LOAD_TO_MAP_ICON;
    public static final IconSingletons singleton12 = LICENSE_DRAFT_ICON;
    public static final IconSingletons singleton13 = MY_LOCATION_ICON;

    // singleton14..29 for ToolbarKeys and ThemeTokens, by the same rule as above
    // (singletonN is the instance of variant N).
    public static final IconSingletons singleton14 = CYCLE_ICON_3;
    public static final IconSingletons singleton15 = CYCLE_ALT_ICON;
    public static final IconSingletons singleton16 = ZOOM_OUT_TEXT;
    public static final IconSingletons singleton17 = ZOOM_IN_TEXT;
    public static final IconSingletons singleton18 = ADD_SVG_LAYER_TEXT;
    public static final IconSingletons singleton19 = BACK_TEXT_2;
    public static final IconSingletons singleton20 = CYCLE_ICON_4;
    public static final IconSingletons singleton21 = CACHED_ICON_2;
    public static final IconSingletons singleton22 = POINTER_ICON_2;
    public static final IconSingletons singleton23 = POINTER_ICON_3;
    public static final IconSingletons singleton24 = BACK_ICON_2;
    public static final IconSingletons singleton25 = MERGE_ICON;
    public static final IconSingletons singleton26 = POINTER_ICON_4;
    public static final IconSingletons singleton27 = BACK_ICON_3;
    public static final IconSingletons singleton28 = ZOOM_OUT_TEXT_2;
    public static final IconSingletons singleton29 = LOAD_TO_MAP_ICON_2;
}

/*
 * Renders the content of a composable button slot. One of thirty shared instances is chosen by its
 * fixed index, and j dispatches on that index. Most indexes make a single W3.b call whose first
 * argument is an integer resolved through L0.a.M. Indexes 4, 5, 17 and 18 first draw a vector
 * through w1_2.b, then an 8-unit spacer, then the label. Indexes 5 and 17 build their vector once
 * and keep it in a static field that later calls read. Every branch casts the three untyped
 * arguments the same way and returns Unit. Each branch redraws or calls composer.N() according to
 * the same bit test.
 */
package app.ui;

import D.W3;
import D.w1_2;
import G.R0_2;
import G.p_2;
import I1.x_2;
import kotlin.jvm.internal.Intrinsics;
import r.Q_2;
import S.n_2;
import Z.M_2;
import Z.r_2;
import androidx.compose.foundation.layout.c_2;
import e0.G_2;
import e0.e_2;
import e0.f_2;

/**
 * Content of the dialog and screen buttons; the index picks which label (and icon) is shown.
 */
public final class ButtonContentLambda implements U1.f_2 {
    /**
     * Thirty shared instances, one for each index from 0 to 29, all created in the static block
     * below. Besides index they carry no state, so callers pass these fields instead of
     * constructing new objects.
     */
    public static final ButtonContentLambda variant0;
    public static final ButtonContentLambda variant1;
    public static final ButtonContentLambda variant10;
    public static final ButtonContentLambda variant11;
    public static final ButtonContentLambda variant12;
    public static final ButtonContentLambda variant13;
    public static final ButtonContentLambda variant14;
    public static final ButtonContentLambda variant15;
    public static final ButtonContentLambda variant16;
    public static final ButtonContentLambda variant17;
    public static final ButtonContentLambda variant18;
    public static final ButtonContentLambda variant19;
    public static final ButtonContentLambda variant2;
    public static final ButtonContentLambda variant20;
    public static final ButtonContentLambda variant21;
    public static final ButtonContentLambda variant22;
    public static final ButtonContentLambda variant23;
    public static final ButtonContentLambda variant24;
    public static final ButtonContentLambda variant25;
    public static final ButtonContentLambda variant26;
    public static final ButtonContentLambda variant27;
    public static final ButtonContentLambda variant28;
    public static final ButtonContentLambda variant29;
    public static final ButtonContentLambda variant3;
    public static final ButtonContentLambda variant4;
    public static final ButtonContentLambda variant5;
    public static final ButtonContentLambda variant6;
    public static final ButtonContentLambda variant7;
    public static final ButtonContentLambda variant8;
    public static final ButtonContentLambda variant9;
    /**
     * Selects the branch of j on every call. Because it is final and set only in the constructor,
     * an instance always renders the same branch.
     */
    public final int index;

    static {
        // Field initializers and static blocks run in text order. The alias fields at the bottom
        // of the class read these variants, so they must stay below this block, or they would copy
        // null.
        variant0 = new ButtonContentLambda(0);
        variant1 = new ButtonContentLambda(1);
        variant2 = new ButtonContentLambda(2);
        variant3 = new ButtonContentLambda(3);
        variant4 = new ButtonContentLambda(4);
        variant5 = new ButtonContentLambda(5);
        variant6 = new ButtonContentLambda(6);
        variant7 = new ButtonContentLambda(7);
        variant8 = new ButtonContentLambda(8);
        variant9 = new ButtonContentLambda(9);
        variant10 = new ButtonContentLambda(10);
        variant11 = new ButtonContentLambda(11);
        variant12 = new ButtonContentLambda(12);
        variant13 = new ButtonContentLambda(13);
        variant14 = new ButtonContentLambda(14);
        variant15 = new ButtonContentLambda(15);
        variant16 = new ButtonContentLambda(16);
        variant17 = new ButtonContentLambda(17);
        variant18 = new ButtonContentLambda(18);
        variant19 = new ButtonContentLambda(19);
        variant20 = new ButtonContentLambda(20);
        variant21 = new ButtonContentLambda(21);
        variant22 = new ButtonContentLambda(22);
        variant23 = new ButtonContentLambda(23);
        variant24 = new ButtonContentLambda(24);
        variant25 = new ButtonContentLambda(25);
        variant26 = new ButtonContentLambda(26);
        variant27 = new ButtonContentLambda(27);
        variant28 = new ButtonContentLambda(28);
        // Index 29 has no case of its own and is handled by the default branch of j. No alias
        // field below names variant29.
        variant29 = new ButtonContentLambda(29);
    }

    /**
     * Any int is accepted without a check. A value outside 0 to 28, for example -1 or 30, falls
     * through to the default branch instead of failing.
     */
    public ButtonContentLambda(int index) {
        this.index = index;
    }

    /**
     * Reached only from case 26 of j. It makes one W3.b call and no w1_2.b call, so it draws no
     * vector even though its name mentions an icon.
     */
    private final Object textButtonIconSmall(Object scopeObj, Object composerObj, Object changedObj) {
        Q_2 $this$TextButton = (Q_2) scopeObj;
        p_2 composer = (p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Masking with 17 keeps only the bits worth 1 and 16. For changed = 16 the result is 16,
        // so the outcome depends on composer.z(). For changed = 17 or changed = 0 the result is 17
        // or 0, and the label is drawn without consulting the composer.
        if ((changed & 17) != 16 || !composer.z()) {
            W3.b(L0.a.M(2131427625, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            // Runs only when the masked bits equal exactly 16 and composer.z() returns true. In
            // that case W3.b is not called at all.
            composer.N();
        }
        // The returned Unit matches the Object return type of j, which passes this value straight
        // through.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Reached from case 27. It passes the same integer to L0.a.M as cases 10, 13, 15, 19, 22 and
     * 24, so all seven paths draw the same label.
     */
    private final Object textButtonIconMedium(Object scopeObj, Object composerObj, Object changedObj) {
        Q_2 $this$TextButton = (Q_2) scopeObj;
        p_2 composer = (p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if ((changed & 17) != 16 || !composer.z()) {
            W3.b(L0.a.M(2131427422, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.N();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Reached from case 28. Apart from the integer passed to L0.a.M, it is the same single-call
     * pattern as the other two helpers.
     */
    private final Object textButtonIconLarge(Object scopeObj, Object composerObj, Object changedObj) {
        Q_2 $this$TextButton = (Q_2) scopeObj;
        p_2 composer = (p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if ((changed & 17) != 16 || !composer.z()) {
            W3.b(L0.a.M(2131427610, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.N();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Each branch casts scopeObj to Q_2, composerObj to p_2 and changedObj to Number before doing
     * anything else. If an argument has the wrong type, a ClassCastException is thrown before
     * anything is drawn. A null changedObj throws NullPointerException at intValue().
     */
    @Override
    public final Object j(Object scopeObj, Object composerObj, Object changedObj) {
        // Used only by the spacer calls in cases 4, 5, 17 and 18. The other branches ignore it.
        n_2 modifier = n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch skips drawing when nothing changed and the composer can skip.
        switch (this.index) {
            // Passes the same integer as case 3, so variant0 and variant3 render identically even
            // though they are distinct objects.
            case 0: {
                Q_2 $this$OutlinedButton = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                // A boxed Integer works, and so does any other Number, because intValue()
                // truncates. For example, a Long value of 17 still gives 17.
                int changed = ((Number) changedObj).intValue();
                // Throws if the scope is null, before the composer is touched. The string literal
                // only names the parameter in the error message and does not affect drawing.
                Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427444, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Plain single-label branch. Its label integer is shared with no other case.
            case 1: {
                Q_2 $this$Button = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427485, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch. The alias aboutText below points to this same instance.
            case 2: {
                Q_2 $this$OutlinedButton2 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton2, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427722, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Identical in behaviour to case 0. The separate index only gives callers a distinct
            // object to hold.
            case 3: {
                Q_2 $this$OutlinedButton3 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton3, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427444, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Three calls share the one composer, in the order vector, spacer, label. Moving the
            // W3.b call would change the order in which they are emitted.
            case 4: {
                Q_2 $this$Button2 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$Button2, "$this$Button");
                if ((changed & 17) != 16 || !composer.z()) {
                    // Gets the vector from X1.a.h() on every call, with no cache check in this
                    // branch, unlike cases 5 and 17.
                    w1_2.b(X1.a.h(), null, null, 0L, composer, 48, 12);
                    // The spacer here is built with c_2.n(modifier, 8). Cases 17 and 18 use
                    // c_2.j(modifier, 8) instead.
                    r.c_2.a(composer, c_2.n(modifier, 8));
                    W3.b(L0.a.M(2131427350, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            case 5: {
                Q_2 $this$OutlinedButton4 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton4, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    // Reads the shared static field. It is null only until the first pass through
                    // the block below stores a vector.
                    f_2 imageVectorM = X1.a.m;
                    // The icon is built once and then cached.
                    if (imageVectorM == null) {
                        // The name string and four 24.0f sizes are passed as given. The boolean
                        // argument is false here and true in case 17.
                        e_2 builder = new e_2("Filled.NotificationsOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = G_2.a;
                        M_2 solidColor = new M_2(r_2.b);
                        // The command sequence that follows is fixed data. The three b() calls
                        // close three separate subpaths, and every command between two b() calls
                        // belongs to one subpath.
                        R0_2 pathBuilder = new R0_2(1);
                        pathBuilder.i(20.0f, 18.69f);
                        pathBuilder.g(7.84f, 6.14f);
                        pathBuilder.g(5.27f, 3.49f);
                        pathBuilder.g(4.0f, 4.76f);
                        pathBuilder.h(2.8f, 2.8f);
                        pathBuilder.m(0.01f);
                        pathBuilder.d(-0.52f, 0.99f, -0.8f, 2.16f, -0.8f, 3.42f);
                        pathBuilder.m(5.0f);
                        pathBuilder.h(-2.0f, 2.0f);
                        pathBuilder.m(1.0f);
                        pathBuilder.f(13.73f);
                        pathBuilder.h(2.0f, 2.0f);
                        pathBuilder.g(21.0f, 19.72f);
                        pathBuilder.h(-1.0f, -1.03f);
                        pathBuilder.b();
                        pathBuilder.i(12.0f, 22.0f);
                        pathBuilder.d(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                        pathBuilder.f(-4.0f);
                        pathBuilder.d(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.b();
                        pathBuilder.i(18.0f, 14.68f);
                        pathBuilder.g(18.0f, 11.0f);
                        pathBuilder.d(0.0f, -3.08f, -1.64f, -5.64f, -4.5f, -6.32f);
                        pathBuilder.g(13.5f, 4.0f);
                        pathBuilder.d(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                        pathBuilder.k(-1.5f, 0.67f, -1.5f, 1.5f);
                        pathBuilder.m(0.68f);
                        pathBuilder.d(-0.15f, 0.03f, -0.29f, 0.08f, -0.42f, 0.12f);
                        pathBuilder.d(-0.1f, 0.03f, -0.2f, 0.07f, -0.3f, 0.11f);
                        pathBuilder.f(-0.01f);
                        pathBuilder.d(-0.01f, 0.0f, -0.01f, 0.0f, -0.02f, 0.01f);
                        pathBuilder.d(-0.23f, 0.09f, -0.46f, 0.2f, -0.68f, 0.31f);
                        pathBuilder.d(0.0f, 0.0f, -0.01f, 0.0f, -0.01f, 0.01f);
                        pathBuilder.g(18.0f, 14.68f);
                        pathBuilder.b();
                        // Adds the finished path list to the builder with the solid colour. This
                        // has to happen before builder.b() below, or the built vector would lack
                        // this path.
                        e_2.a(builder, pathBuilder.d, solidColor);
                        imageVectorM = builder.b();
                        // Storing the vector means every later call, from any instance with index
                        // 5, skips the whole build block and reuses this object.
                        X1.a.m = imageVectorM;
                    }
                    // Uses the same trailing arguments, 48 and 12, as the other three vector
                    // branches.
                    w1_2.b(imageVectorM, null, null, 0L, composer, 48, 12);
                    r.c_2.a(composer, c_2.n(modifier, 8));
                    W3.b(L0.a.M(2131427351, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch, paired with case 4 only by neighbouring label integers. It
            // draws no vector.
            case 6: {
                Q_2 $this$Button3 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$Button3, "$this$Button");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427349, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch. Its label integer appears in no other case.
            case 7: {
                Q_2 $this$TextButton2 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427654, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch with its own integer. It differs from case 7 only in that
            // argument.
            case 8: {
                Q_2 $this$TextButton3 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton3, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427652, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch. The alias settingsHeader below points to this instance.
            case 9: {
                Q_2 $this$TextButton4 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton4, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427756, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Passes the shared integer also used by cases 13, 15, 19, 22, 24 and helper 27. The
            // alias loadingState points here.
            case 10: {
                Q_2 $this$TextButton5 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton5, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427422, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch with an integer used nowhere else in this class.
            case 11: {
                Q_2 $this$TextButton6 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton6, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427735, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch. Its integer is the lowest label value among the plain text
            // cases.
            case 12: {
                Q_2 $this$TextButton7 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton7, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427364, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Same output as case 10. Only the index differs.
            case 13: {
                Q_2 $this$TextButton8 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton8, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427422, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch. The alias bodyTextContent below points to this instance.
            case 14: {
                Q_2 $this$TextButton9 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton9, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427656, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Same output as cases 10 and 13. It is another duplicate of the shared label.
            case 15: {
                Q_2 $this$TextButton10 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton10, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427422, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch with its own integer, close in value to cases 7, 8 and 14.
            case 16: {
                Q_2 $this$TextButton11 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton11, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427657, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Follows the same pattern as case 5, but it caches in x_2.a_2, passes true to the
            // builder and uses c_2.j for the spacer.
            case 17: {
                Q_2 $this$Button4 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$Button4, "$this$Button");
                if ((changed & 17) != 16 || !composer.z()) {
                    f_2 imageVector = x_2.a_2;
                    // The icon is built once and then cached.
                    if (imageVector == null) {
                        // The boolean argument is true here, the only difference in builder
                        // arguments from case 5 apart from the name string.
                        e_2 builder2 = new e_2("AutoMirrored.Filled.BluetoothSearching", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i2 = G_2.a;
                        M_2 solidColor2 = new M_2(r_2.b);
                        // Five b() calls below close five subpaths. All of them are added together
                        // by the single e_2.a call after them.
                        R0_2 pathBuilder2 = new R0_2(1);
                        pathBuilder2.i(14.24f, 12.01f);
                        pathBuilder2.h(2.32f, 2.32f);
                        pathBuilder2.d(0.28f, -0.72f, 0.44f, -1.51f, 0.44f, -2.33f);
                        pathBuilder2.d(0.0f, -0.82f, -0.16f, -1.59f, -0.43f, -2.31f);
                        pathBuilder2.h(-2.33f, 2.32f);
                        pathBuilder2.b();
                        pathBuilder2.i(19.53f, 6.71f);
                        pathBuilder2.h(-1.26f, 1.26f);
                        pathBuilder2.d(0.63f, 1.21f, 0.98f, 2.57f, 0.98f, 4.02f);
                        pathBuilder2.k(-0.36f, 2.82f, -0.98f, 4.02f);
                        pathBuilder2.h(1.2f, 1.2f);
                        pathBuilder2.d(0.97f, -1.54f, 1.54f, -3.36f, 1.54f, -5.31f);
                        pathBuilder2.d(-0.01f, -1.89f, -0.55f, -3.67f, -1.48f, -5.19f);
                        pathBuilder2.b();
                        pathBuilder2.i(15.71f, 7.71f);
                        pathBuilder2.g(10.0f, 2.0f);
                        pathBuilder2.g(9.0f, 2.0f);
                        pathBuilder2.m(7.59f);
                        pathBuilder2.g(4.41f, 5.0f);
                        pathBuilder2.g(3.0f, 6.41f);
                        pathBuilder2.g(8.59f, 12.0f);
                        pathBuilder2.g(3.0f, 17.59f);
                        pathBuilder2.g(4.41f, 19.0f);
                        pathBuilder2.g(9.0f, 14.41f);
                        pathBuilder2.g(9.0f, 22.0f);
                        pathBuilder2.f(1.0f);
                        pathBuilder2.h(5.71f, -5.71f);
                        pathBuilder2.h(-4.3f, -4.29f);
                        pathBuilder2.h(4.3f, -4.29f);
                        pathBuilder2.b();
                        pathBuilder2.i(11.0f, 5.83f);
                        pathBuilder2.h(1.88f, 1.88f);
                        pathBuilder2.g(11.0f, 9.59f);
                        pathBuilder2.g(11.0f, 5.83f);
                        pathBuilder2.b();
                        pathBuilder2.i(12.88f, 16.29f);
                        pathBuilder2.g(11.0f, 18.17f);
                        pathBuilder2.m(-3.76f);
                        pathBuilder2.h(1.88f, 1.88f);
                        pathBuilder2.b();
                        e_2.a(builder2, pathBuilder2.d, solidColor2);
                        f_2 imageVectorA = builder2.b();
                        // Both the static field and the local are updated, so the w1_2.b call
                        // below draws the new vector on this first pass as well.
                        x_2.a_2 = imageVectorA;
                        imageVector = imageVectorA;
                    }
                    w1_2.b(imageVector, null, null, 0L, composer, 48, 12);
                    // Uses c_2.j where case 4 uses c_2.n, with the same value of 8.
                    r.c_2.a(composer, c_2.j(modifier, 8));
                    W3.b(L0.a.M(2131427757, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Like case 4, it calls a getter, X1.a.o(), each time rather than caching here, and it
            // uses the c_2.j spacer.
            case 18: {
                Q_2 $this$OutlinedButton5 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton5, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    w1_2.b(X1.a.o(), null, null, 0L, composer, 48, 12);
                    r.c_2.a(composer, c_2.j(modifier, 8));
                    W3.b(L0.a.M(2131427483, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // The null-check message names OutlinedButton, yet the drawn label integer is the same
            // one the TextButton cases 10, 13 and others use.
            case 19: {
                Q_2 $this$OutlinedButton6 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton6, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427422, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch with an integer unique in this class.
            case 20: {
                Q_2 $this$TextButton12 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton12, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427538, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch. Its integer is near, but not equal to, the one shared by cases
            // 0 and 3.
            case 21: {
                Q_2 $this$TextButton13 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton13, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427446, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Another duplicate of the shared label integer used by case 10.
            case 22: {
                Q_2 $this$TextButton14 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton14, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427422, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch. The alias aboutLinks below points here.
            case 23: {
                Q_2 $this$TextButton15 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton15, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427684, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Again the shared label integer, matching cases 10, 13, 15, 19 and 22.
            case 24: {
                Q_2 $this$TextButton16 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton16, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427422, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Single-label branch. The alias errorState below points here.
            case 25: {
                Q_2 $this$TextButton17 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton17, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    W3.b(L0.a.M(2131427611, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Delegation keeps the same arguments and return value. The helper repeats the casts
            // and the null check itself.
            case 26: {
                return textButtonIconSmall(scopeObj, composerObj, changedObj);
            }
            case 27: {
                return textButtonIconMedium(scopeObj, composerObj, changedObj);
            }
            case 28: {
                return textButtonIconLarge(scopeObj, composerObj, changedObj);
            }
            // Catches index 29 and any out-of-range index given to the public constructor. They
            // all draw this one label.
            default: {
                Q_2 $this$TextButton18 = (Q_2) scopeObj;
                p_2 composer = (p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton18, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.z()) {
                    // The integer here is used by no numbered case, so only the default path shows
                    // this label.
                    W3.b(L0.a.M(2131427637, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            }
        }
    }

    // Shared pieces: the names ComposableSingletons, ComposableSingletons1, EmptyStateContent and
    // ComposableKeys read (TextButton contents). Chosen by the caller's action; the merge order that fixes
    // ScreenContent2's pieces gives no label here that fits these callers.
    /** The confirm button of the planner's map-data dialog (SettingsContent2 kind 0, ImportTask): "Download". */
    public static final ButtonContentLambda errorState = variant25;
    /** The planner sheet's button that takes the map centre as the point (RouteExportAction): "Use map centre". */
    public static final ButtonContentLambda aboutLinks = variant23;
    /** The obstacle dialog's button that dials its number (ComposableBlock kind 3, MultiStepAction kind 4): "Call". */
    public static final ButtonContentLambda settingsHeader = variant9;
    // No file reads these holder fields yet; each takes a plain dialog label.
    public static final ButtonContentLambda emptyState = variant1;
    /**
     * Same object as variant10, so a reference comparison with either field is true.
     */
    public static final ButtonContentLambda loadingState = variant10;
    /**
     * Same object as variant19, the OutlinedButton-checked branch that draws the shared text
     * label.
     */
    public static final ButtonContentLambda settingsSwitch = variant19;
    /**
     * Same object as variant2, a single-label branch.
     */
    public static final ButtonContentLambda aboutText = variant2;
    /**
     * Same object as variant0, which renders identically to variant3.
     */
    public static final ButtonContentLambda footer = variant0;

    // The names TextComposables and IconComposables read (no file reads those holder
    // fields yet): the icon branches (4, 5, 17, 18) to the icon names, plain labels no other holder names to the text names.
    public static final ButtonContentLambda shareIconContent = variant4;
    /**
     * Same object as variant5, the branch that builds and caches its own vector on first use.
     */
    public static final ButtonContentLambda deleteIconContent = variant5;
    /**
     * Same object as variant17, the other branch with a lazily built, cached vector.
     */
    public static final ButtonContentLambda editIconContent = variant17;
    /**
     * Same object as variant18, which gets its vector from X1.a.o() on each call.
     */
    public static final ButtonContentLambda settingsIconContent = variant18;
    /**
     * Same object as variant14, a plain single-label branch with no vector.
     */
    public static final ButtonContentLambda bodyTextContent = variant14;
    /**
     * Same object as variant26, which reaches textButtonIconSmall through the switch and draws
     * text only.
     */
    public static final ButtonContentLambda labelTextContent = variant26;
    /**
     * Same object as variant27, whose helper draws the label shared with cases 10, 13 and others.
     */
    public static final ButtonContentLambda hintTextContent = variant27;
}

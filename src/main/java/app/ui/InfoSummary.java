/*
 * Builds a row of chips from the counts and optional values in its fields, sending each through
 * AppActions.InfoChip only when its input is present. The chips come in a fixed order: items,
 * photos, average rating, likes, then one combined chip for the primary and secondary values.
 * Decimal inputs go through formatValue before reaching the L0.a.N text calls. Every comp.T call
 * is matched by one comp.q(false) on the same path, and the single comp.W() by the closing
 * comp.q(true).
 */
package app.ui;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import U1.Function2;
import app.route.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class InfoSummary implements Function2 {
    public final int itemCount;
    public final int photoCount;
    /**
     * The four boxed fields may be null, and a null field drops its chip. The last chip is dropped
     * only when both primaryValue and secondaryValue are null.
     */
    public final Double averageRating;
    public final Integer likeCount;
    public final Double primaryValue;
    public final Double secondaryValue;

    public InfoSummary(int itemCount, int photoCount, Double averageRating, Integer likeCount, Double primaryValue, Double secondaryValue) {
        this.itemCount = itemCount;
        this.photoCount = photoCount;
        this.averageRating = averageRating;
        this.likeCount = likeCount;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    /**
     * Values below 10.0, negatives included, get one decimal in the default locale: 3.46 gives
     * "3.5", or "3,5" where the comma is the decimal mark. Values of 10.0 and above, and NaN
     * (which fails the comparison), go through X1.a.w and String.valueOf instead.
     */
    public static final String formatValue(double value) {
        return value < 10.0
                ? String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1))
                : String.valueOf(X1.a.w(value));
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {

        G.p_2 comp = (G.p_2) composer;

        // When the low two bits of intValue equal 2 (for example 6 & 3 = 2) and comp.z() returns
        // true, only comp.N() runs and no chip is built.
        if ((((Number) intValue).intValue() & 3) == 2 && comp.z()) {

            comp.N();

        } else {

            S.q_2 modifier =
                    androidx.compose.foundation.layout.b_2.j(
                            S.n_2.a, 10, 6
                    );

            r.r_2 row =
                    r.q_2.a(r.k_2.c, S.b_2.p, comp, 0);

            // comp.P is read before comp.W() and later compared with comp.I().
            // Helpers.updateCompositeKeyHash gets it only when the two differ or comp.O_3 is true.
            int old =
                    comp.P;

            G.m0_2 state =
                    comp.n();

            S.q_2 updated =
                    S.a.d(comp, modifier);

            q0.j_2 ctor =
                    q0.k_2.b;

            comp.W();

            // comp.O_3 decides between passing ctor to comp.m and calling comp.f0(). Either way,
            // the G.d_2.U calls below follow.
            if (comp.O_3)
                comp.m(ctor);
            else
                comp.f0();

            G.d_2.U(comp, q0.k_2.f, row);
            G.d_2.U(comp, q0.k_2.e, state);

            q0.i_2 key =
                    q0.k_2.g;

            if (comp.O_3 ||
                    !Intrinsics.areEqual(comp.I(), old)) {

                Helpers.updateCompositeKeyHash(old, comp, old, key);
            }

            G.d_2.U(comp, q0.k_2.d, updated);

            comp.T(-1514823190);

            int items =
                    itemCount;

            // A zero or negative count emits nothing. itemCount 1 takes the argument-free text
            // from L0.a.M, while itemCount 3 passes 3 as the argument to L0.a.N.
            if (items > 0) {

                String text;

                if (items == 1) {

                    comp.T(-1514817322);
                    text = L0.a.M(2131427686, comp);
                    comp.q(false);

                } else {

                    comp.T(-1514814470);
                    text = L0.a.N(2131427687,
                            new Object[]{items},
                            comp);
                    comp.q(false);
                }

                AppActions.InfoChip(
                        2131034137,
                        text,
                        ((D.l0_2) comp.l(D.n0.a)).q,
                        comp,
                        0
                );
            }

            comp.q(false);

            comp.T(-1514806810);

            int photos =
                    photoCount;

            // Follows the same one-versus-many rule as the item chip, but with its own InfoChip
            // first argument and field w of the D.l0_2 value instead of q.
            if (photos > 0) {

                String photoText;

                if (photos == 1) {

                    comp.T(-1514800938);
                    photoText =
                            L0.a.M(2131427688, comp);
                    comp.q(false);

                } else {

                    comp.T(-1514798086);
                    photoText =
                            L0.a.N(2131427689,
                                    new Object[]{photos},
                                    comp);
                    comp.q(false);
                }

                AppActions.InfoChip(
                        2131034139,
                        photoText,
                        ((D.l0_2) comp.l(D.n0.a)).w,
                        comp,
                        0
                );
            }

            comp.q(false);

            comp.T(-1514784515);

            Number avg =
                    averageRating;

            // averageRating is unboxed and formatted, so 4.25 reaches the text call as "4.3" in an
            // English locale, because String.format rounds half up.
            if (avg != null) {

                double ratingValue =
                        avg.doubleValue();

                String text =
                        L0.a.N(
                                2131427693,
                                new Object[]{
                                        formatValue(ratingValue)
                                },
                                comp
                        );

                AppActions.InfoChip(
                        2131034140,
                        text,
                        ((D.l0_2) comp.l(D.n0.a)).w,
                        comp,
                        0
                );
            }

            comp.q(false);

            comp.T(-1514762435);

            Number likes =
                    likeCount;

            // likeCount uses String.valueOf rather than formatValue, so 1500 arrives as "1500"
            // whatever the locale.
            if (likes != null) {

                int likesValue =
                        likes.intValue();

                String text =
                        L0.a.N(
                                2131427692,
                                new Object[]{
                                        String.valueOf(likesValue)
                                },
                                comp
                        );

                AppActions.InfoChip(
                        2131034138,
                        text,
                        ((D.l0_2) comp.l(D.n0.a)).q,
                        comp,
                        0
                );
            }

            comp.q(false);

            comp.T(-1514743881);

            Number primary =
                    primaryValue;

            Number secondary =
                    secondaryValue;

            // Only one of the two values is needed. A missing one stays null in the parts array,
            // and each present one is formatted under its own T and q(false) pair.
            if (primary != null || secondary != null) {

                comp.T(-1514735657);

                String a =
                        primary == null
                                ? null
                                : L0.a.N(
                                2131427491,
                                new Object[]{
                                        formatValue(primary.doubleValue())
                                },
                                comp
                        );

                comp.q(false);

                comp.T(-1514732711);

                String b =
                        secondary == null
                                ? null
                                : L0.a.N(
                                2131427490,
                                new Object[]{
                                        formatValue(secondary.doubleValue())
                                },
                                comp
                        );

                comp.q(false);

                // The possibly null strings a and b pass through I1.k_2.N, and the result is
                // joined by I1.l_2.b0 with " · " as the separator.
                List parts =
                        I1.k_2.N(
                                new String[]{a, b}
                        );

                String text =
                        I1.l_2.b0(
                                parts,
                                " · ",
                                null,
                                null,
                                null,
                                62
                        );

                AppActions.InfoChip(
                        2131034123,
                        text,
                        ((D.l0_2) comp.l(D.n0.a)).q,
                        comp,
                        0
                );
            }

            comp.q(false);

            comp.q(true);
        }

        return Unit.INSTANCE;
    }
}

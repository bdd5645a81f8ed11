/*
 * Two three-argument content callbacks work over one WarningItem list, chosen by function. Case 0
 * emits one text: a string resource formatted with the list size. The default case lays out a
 * padded column with up to three texts per item, kept in list order. These are the title after a
 * warning sign, the message unless d2.k_2.K0 returns true for it, and the timestamp as HH:mm when
 * one is present. Both cases can skip all content through the same bit test on the third argument.
 */
package app.ui;

import app.route.Helpers;
import app.warning.WarningItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class WarningListContent implements U1.f_2 {
    public final int function;
    public final List warnings;

    public WarningListContent(List list, int i) {
        this.function = i;
        this.warnings = list;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.function) {
            case 0:
                r.Q_2 buttonScope = (r.Q_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // With 16, 16 & 17 is 16, so the text is skipped when composer.z() is true. With
                // 17 or 0 the test fails and the text is emitted.
                if ((intValue & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // The count is boxed into an Object array for L0.a.N. An empty list gives 0,
                    // and the text is still shown.
                    D.W3.b(L0.a.N(2131427627, new Object[]{Integer.valueOf(this.warnings.size())}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                r.s_2 cardScope = (r.s_2) obj;
                G.p_2 composer2 = (G.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue2 & 17) == 16 && composer2.z()) {
                    composer2.N();
                } else {
                    S.q_2 padding = androidx.compose.foundation.layout.b_2.i(S.n_2.a, 14);
                    r.r_2 columnPolicy = r.q_2.a(r.k_2.g(6), S.b_2.p, composer2, 6);
                    int keyHash = composer2.P;
                    G.m0_2 localMap = composer2.n();
                    S.q_2 modifier = S.a.d(composer2, padding);
                    q0.l_2.c.getClass();
                    q0.j_2 factory = q0.k_2.b;
                    composer2.W();
                    if (composer2.O_3) {
                        composer2.m(factory);
                    } else {
                        composer2.f0();
                    }
                    G.d_2.U(composer2, q0.k_2.f, columnPolicy);
                    G.d_2.U(composer2, q0.k_2.e, localMap);
                    q0.i_2 setter = q0.k_2.g;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(keyHash))) {
                        Helpers.setCompositeKeyHash(keyHash, composer2, keyHash, setter);
                    }
                    G.d_2.U(composer2, q0.k_2.d, modifier);
                    composer2.T(602644602);
                    // Each optional text sits between its own T key and q(false), so that group
                    // opens and closes whether or not the text is shown.
                    for (WarningItem warningItem : (List<WarningItem>) this.warnings) {
                        // String.concat throws NullPointerException for a null argument, so each
                        // item's title must be non-null.
                        D.W3.b("⚠ ".concat(warningItem.title), null, ((D.l0_2) composer2.l(D.n0.a)).z, 0L, null, E0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131034);
                        composer2.T(602651356);
                        String str = warningItem.message;
                        if (!d2.k_2.K0(str)) {
                            D.W3.b(str, null, Z.r_2.b(0.85f, ((D.l0_2) composer2.l(D.n0.a)).z), K1.b_2.a0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        }
                        composer2.q(false);
                        composer2.T(602660987);
                        Number number = warningItem.timestamp;
                        if (number != null) {
                            // new Date reads the timestamp as epoch milliseconds, and a new
                            // SimpleDateFormat per item formats it in the default time zone. For
                            // example, 3600000 becomes 01:00 when that zone is UTC.
                            D.W3.b(L0.a.N(2131427844, new Object[]{new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(number.longValue()))}, composer2), null, Z.r_2.b(0.7f, ((D.l0_2) composer2.l(D.n0.a)).z), K1.b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        }
                        composer2.q(false);
                    }
                    composer2.q(false);
                    composer2.q(true);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

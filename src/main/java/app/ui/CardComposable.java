/*
 * Wraps a stored O.a content block as a three-argument callback, with kind choosing between two
 * shapes. Kind 0 takes an r.s_2 receiver and uses a plain modifier. Any other kind takes an r.K_2
 * padding and first builds a modifier chain from it. Both branches then run the same fixed
 * sequence of composer calls around content.k, ending with q(true).
 */
package app.ui;

import app.route.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class CardComposable implements U1.f_2 {
    /**
     * 0 selects the r.s_2 branch of j; every other value selects the padding branch.
     */
    public final int kind;
    public final O.a content;

    public CardComposable(O.a content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object j(Object p1, Object p2, Object p3) {
        // Stays 0 in both branches and is the second argument content.k receives.
        int flags = 0;
        switch (this.kind) {
            case 0: {
                r.s_2 cs = (r.s_2) p1;
                G.p_2 composer = (G.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(cs, "$this$Card");
                // Mask 17 keeps bits 1 and 16, so the test holds only when 16 is set and 1 is
                // clear. For example, changed 16 gives 16 and passes, while 17 gives 17 and fails.
                // Only when it passes and composer.z() is also true does N run instead of the
                // body.
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    S.n_2 modifier = S.n_2.a;
                    r.r_2 policy = r.q_2.a(
                            r.k_2.c, S.b_2.p, composer, 0);
                    int hash = composer.P;
                    G.m0_2 state = composer.n();
                    S.q_2 mod = S.a.d(composer, modifier);
                    q0.l_2.c.getClass();
                    q0.j_2 factory = q0.k_2.b;
                    composer.W();
                    // O_3 decides between m(factory) and f0(); only the O_3 case hands the factory
                    // over.
                    if (composer.O_3) composer.m(factory);
                    else composer.f0();
                    G.d_2.U(composer, q0.k_2.f, policy);
                    G.d_2.U(composer, q0.k_2.e, state);
                    q0.i_2 setter = q0.k_2.g;
                    // setAndBind runs when O_3 is true or when composer.I() differs from the hash
                    // read from composer.P before W(); otherwise nothing is rebound.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), hash)) {
                        Helpers.setAndBind(hash, composer, hash, setter);
                    }
                    G.d_2.U(composer, q0.k_2.d, mod);
                    // content.k runs after the three U calls and the hash check and before
                    // q(true), so these steps must keep this order.
                    this.content.k(composer, flags);
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                r.K_2 padding = (r.K_2) p1;
                G.p_2 composer = (G.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(padding, "innerPadding");
                // If neither bit of mask 6 is set, bit 4 or bit 2 is added depending on
                // composer.g(padding). For example, changed 0 becomes 4 when g returns true and 2
                // otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.g(padding) ? 4 : 2;
                }
                // Mask 19 keeps bits 1, 2 and 16, and 18 requires 2 and 16 with 1 clear. With
                // changed 16 and g false, 16|2 = 18 passes; with g true, 20 & 19 = 16 and the test
                // fails.
                if ((changed & 19) == 18 && composer.z()) {
                    composer.N();
                } else {
                    S.q_2 m = S.n_2.a;
                    // The chain applies padding first, then L.r_2.M with L.r_2.G(composer), then
                    // b_2.k with 16, 0.0f and 2. The final chain is what S.a.d receives below.
                    m = androidx.compose.foundation.layout.b_2.h(m, padding);
                    m = L.r_2.M(m, L.r_2.G(composer));
                    m = androidx.compose.foundation.layout.b_2.k(m, 16, 0.0f, 2);
                    r.r_2 policy = r.q_2.a(
                            r.k_2.c, S.b_2.p, composer, 0);
                    int hash = composer.P;
                    G.m0_2 state = composer.n();
                    S.q_2 mod = S.a.d(composer, m);
                    q0.l_2.c.getClass();
                    q0.j_2 factory = q0.k_2.b;
                    composer.W();
                    if (composer.O_3) composer.m(factory);
                    else composer.f0();
                    G.d_2.U(composer, q0.k_2.f, policy);
                    G.d_2.U(composer, q0.k_2.e, state);
                    q0.i_2 setter = q0.k_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), hash)) {
                        Helpers.setAndBind(hash, composer, hash, setter);
                    }
                    G.d_2.U(composer, q0.k_2.d, mod);
                    this.content.k(composer, flags);
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

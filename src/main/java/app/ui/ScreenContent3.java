/*
 * Emits one of two screen layouts chosen by enabled. When enabled is true, it passes title and
 * navigation lambdas built from HashUtil variants 13 and 14, plus a TopBarContent2 body, to
 * D.y_2.b inside one group. Otherwise it opens a node and emits a D.y_2.b bar from
 * ThemeTokens.titleLambda, a ToolbarContent navigation and a CardContentLambda body over launcher.
 * It then calls D.Q3.a with count and a TabsContent body. Both layouts share state, which reaches
 * the HashUtil lambdas, TopBarContent2 and TabsContent.
 */
package app.ui;

import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent3 implements U1.e_2 {
    public final boolean enabled;
    public final G.b0_2 state;
    public final int count;
    public final List items;
    public final k2.d_2 handler;
    public final Context context;
    public final List list;
    public final G.b0_2 model;
    public final G.b0_2 pager;
    public final U1.a onClick;
    public final c.h_2 launcher;
    public final U1.c_2 onDismiss;

    public ScreenContent3(boolean z, G.b0_2 state, int i, List list, k2.d_2 handler, Context context, List list2, G.b0_2 state2, G.b0_2 state3, U1.a onClick, c.h_2 launcher, U1.c_2 onDismiss) {
        this.enabled = z;
        this.state = state;
        this.count = i;
        this.items = list;
        this.handler = handler;
        this.context = context;
        this.list = list2;
        this.model = state2;
        this.pager = state3;
        this.onClick = onClick;
        this.launcher = launcher;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        // With the low two bits equal to 2 and composer.z() true, only composer.N() runs and
        // neither layout is emitted.
        if ((iIntValue & 3) == 2 && composer.z()) {
            composer.N();
        } else if (this.enabled) {
            composer.T(-972320346);
            O.a titleLambda = O.f_2.b(-1031272635, new HashUtil(this.state, 13), composer);
            O.a navigationLambda = O.f_2.b(2074902087, new HashUtil(this.state, 14), composer);
            k2.d_2 handler = this.handler;
            G.b0_2 state = this.model;
            G.b0_2 state2 = this.pager;
            int i = this.count;
            List list = this.items;
            Context context = this.context;
            List list2 = this.list;
            // handler is declared as k2.d_2 but cast to scope.AppScope here, so this branch needs
            // the stored instance to be an AppScope or it throws ClassCastException.
            D.y_2.b(titleLambda, null, navigationLambda, O.f_2.b(1208779120, new TopBarContent2(i, list, (scope.AppScope) handler, context, list2, this.state, state, state2), composer), 0.0f, null, null, composer, 3462, 242);
            composer.q(false);
        } else {
            composer.T(-967890043);
            S.n_2 companion = S.n_2.a;
            r.r_2 measurePolicy = r.q_2.a(r.k_2.c, S.b_2.p, composer, 0);
            int i2 = composer.P;
            G.m0_2 compositionLocalMap = composer.n();
            S.q_2 modifier = S.a.d(composer, companion);
            q0.l_2.c.getClass();
            q0.j_2 nodeFactory = q0.k_2.b;
            composer.W();
            // composer.O_3 decides between composer.m(nodeFactory) and composer.f0(); the same
            // flag also forces the i2 update below.
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            G.d_2.U(composer, q0.k_2.f, measurePolicy);
            G.d_2.U(composer, q0.k_2.e, compositionLocalMap);
            q0.i_2 hashSetter = q0.k_2.g;
            // A1.O_2.q runs when composer.O_3 is set or composer.I() differs from i2, the boxed
            // composer.P value read before the node was opened.
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), Integer.valueOf(i2))) {
                A1.O_2.q(i2, composer, i2, hashSetter);
            }
            G.d_2.U(composer, q0.k_2.d, modifier);
            O.a topBarLambda = ThemeTokens.titleLambda;
            U1.a onClick = this.onClick;
            O.a navigationLambda2 = O.f_2.b(1441241960, new ToolbarContent(onClick, 14), composer);
            c.h_2 launcher = this.launcher;
            D.y_2.b(topBarLambda, null, navigationLambda2, O.f_2.b(-1125604783, new CardContentLambda(6, launcher), composer), 0.0f, null, null, composer, 3462, 242);
            int i3 = this.count;
            G.b0_2 state3 = this.state;
            U1.c_2 onDismiss = this.onDismiss;
            D.Q3.a(i3, null, 0L, 0L, null, null, O.f_2.b(1380268426, new TabsContent(i3, state3, onDismiss), composer), composer, 1572864);
            // q(true) closes what W opened and q(false) then closes the T group, the reverse of
            // their opening order.
            composer.q(true);
            composer.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}

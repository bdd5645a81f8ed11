/*
 * Modifier factory run in a composed context that links a layout callback and an offset callback
 * through remembered state. It remembers a G.x_2 built from G.d_2.z(composer), two states seeded
 * with null, and a StateSetterConsumer over the first state, then chains the androidx layout and
 * foundation-layout modifiers with those callbacks. The offset callback, a RouteFlagEffect,
 * receives both states, the scope and expanded.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandedModifier implements U1.f_2 {
    public final boolean expanded;

    public ExpandedModifier(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final Object j(Object modifierArg, Object composerArg, Object changedArg) {
        S.q_2 compose = (S.q_2) modifierArg;
        G.p_2 composer = (G.p_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(compose, "$this$composed");
        composer.T(-728316349);
        Object rememberedValue = composer.I();
        G.V_2 empty = G.l_2.a;
        // Each slot is created only when I() returns G.l_2.a, so later calls reuse the same
        // objects instead of making new state.
        if (rememberedValue == empty) {
            G.x_2 rememberedScope = new G.x_2(G.d_2.z(composer));
            composer.c0(rememberedScope);
            rememberedValue = rememberedScope;
        }
        k2.d_2 scope = ((G.x_2) rememberedValue).d;
        composer.T(1541691596);
        Object rememberedValue2 = composer.I();
        G.V_2 policy = G.V_2.i;
        if (rememberedValue2 == empty) {
            rememberedValue2 = G.d_2.M(null, policy);
            composer.c0(rememberedValue2);
        }
        G.b0_2 mutableState = (G.b0_2) rememberedValue2;
        composer.q(false);
        composer.T(1541693579);
        Object rememberedValue3 = composer.I();
        if (rememberedValue3 == empty) {
            rememberedValue3 = G.d_2.M(null, policy);
            composer.c0(rememberedValue3);
        }
        G.b0_2 mutableState2 = (G.b0_2) rememberedValue3;
        composer.q(false);
        composer.T(1541696871);
        Object rememberedValue4 = composer.I();
        if (rememberedValue4 == empty) {
            // This callback captures mutableState, the same object handed to RouteFlagEffect
            // below, which ties the two modifiers together.
            rememberedValue4 = new StateSetterConsumer(mutableState, 7);
            composer.c0(rememberedValue4);
        }
        U1.c_2 layoutCallback = (U1.c_2) rememberedValue4;
        composer.q(false);
        S.q_2 modifierD = androidx.compose.ui.layout.a.e(compose, layoutCallback);
        composer.T(1541699025);
        boolean scopeChanged = composer.i(scope);
        boolean z = this.expanded;
        boolean changed = scopeChanged | composer.h(z);
        Object rememberedValue5 = composer.I();
        // Unlike the slots above, this one is also rebuilt when i(scope) or h(expanded) reports a
        // change, so a new expanded value yields a new callback.
        if (changed || rememberedValue5 == empty) {
            rememberedValue5 = new RouteFlagEffect(mutableState2, scope, z, mutableState);
            composer.c0(rememberedValue5);
        }
        U1.c_2 offsetCallback = (U1.c_2) rememberedValue5;
        composer.q(false);
        S.q_2 modifierE = androidx.compose.foundation.layout.b_2.f(modifierD, offsetCallback);
        composer.q(false);
        return modifierE;
    }
}

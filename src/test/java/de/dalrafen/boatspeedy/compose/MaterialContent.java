/*
 * Content lambda for MaterialNamesTest that emits a column node by hand and fills it with a text,
 * a switch and a text button. Two remembered holders, the switch value starting at FALSE and a
 * press count starting at 0, are published in static fields for the test. The switch callback
 * stores the new value, the button callback adds one, and both texts show the current values.
 */
package de.dalrafen.boatspeedy.compose;

/**
 * Material 3 through the files' names, written the way the first commit's lambdas are: a text
 * coloured from D.n0.a (D.l0_2.q) in the bodyMedium style from D.f4.a (D.e4.k), a switch
 * (D.V_2.a) whose callback sets a state, and a text button (D.v2.h) with a row-scoped content
 * lambda that checks it gets r.Q_2.
 */
public final class MaterialContent implements U1.e_2 {
    /**
     * Reassigned on every drawn pass from the composer's remembered slots; the test reads them
     * after its clicks.
     */
    public static G.b0_2 checked;
    public static G.b0_2 presses;
    /**
     * Set each time the button's content is drawn, so it reflects the latest draw.
     */
    public static boolean rowScopeSeen;

    @Override
    public Object k(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
            return kotlin.Unit.INSTANCE;
        }
        composer.T(-3001);
        Object remembered = composer.I();
        if (remembered == G.l_2.a) {
            remembered = G.d_2.M(Boolean.FALSE, G.V_2.i);
            composer.c0(remembered);
        }
        checked = (G.b0_2) remembered;
        Object remembered2 = composer.I();
        if (remembered2 == G.l_2.a) {
            remembered2 = G.d_2.M(0, G.V_2.i);
            composer.c0(remembered2);
        }
        presses = (G.b0_2) remembered2;
        composer.q(false);

        // A column node, emitted the way the files emit one, with the policy from r.q_2/r.k_2.
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        r.r_2 policy = r.q_2.a(r.k_2.g(4), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
        // Read before the node is emitted; it is compared with the next I() value further down to
        // decide whether the key hash has to be applied.
        int keyHash = composer.P;
        G.m0_2 locals = composer.n();
        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                r.Real.modifier(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 4)));
        composer.W();
        // The node is built from its constructor only when O_3 is true; the same flag also forces
        // the key hash onto a new node below.
        if (composer.O_3) {
            composer.m(node.getConstructor());
        } else {
            composer.f0();
        }
        G.d_2.U(composer, node.getSetMeasurePolicy(), policy);
        G.d_2.U(composer, node.getSetResolvedCompositionLocals(), locals);
        // With O_3 false and I() equal to keyHash, the hash is not applied again.
        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), keyHash)) {
            app.route.ComposeSteps.applyCompositeKeyHash(keyHash, composer, keyHash, node.getSetCompositeKeyHash());
        }
        G.d_2.U(composer, node.getSetModifier(), materialized);
        final G.b0_2 state = checked;
        final G.b0_2 count = presses;
        // Colour and style are read from the composer's current values of D.n0.a and D.f4.a,
        // inside the column.
        long color = ((D.l0_2) composer.l(D.n0.a)).q;
        Object style = ((D.e4) composer.l(D.f4.a)).k;
        D.W3.b("switch " + state.getValue(), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, 65530);
        // The callbacks capture this pass's holders through final locals, not the static fields,
        // so they keep updating the holders they were built with.
        U1.c_2 onCheckedChange = value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        D.V_2.a((Boolean) state.getValue(), onCheckedChange, null, false, null, null, composer, 0);
        U1.a onClick = () -> {
            count.setValue((Integer) count.getValue() + 1);
            return kotlin.Unit.INSTANCE;
        };
        // The row-scope check runs inside the label lambda because only the button supplies that
        // first argument.
        O.a label = O.f_2.b(-3002, (U1.f_2) (scope, c, ch) -> {
            rowScopeSeen = scope instanceof r.Q_2;
            D.W3.b("pressed " + count.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (G.p_2) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, composer);
        D.v2.h(onClick, androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 8), false, null, null,
                null, null, null, null, label, composer, 805306368, 508);
        composer.q(true);
        return kotlin.Unit.INSTANCE;
    }
}

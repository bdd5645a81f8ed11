/*
 * Composes a column layout node by hand through the G.p_2 composer and shows a remembered string
 * state plus a line telling whether a scope argument was given. The remembered state sits in its
 * own group before the node work starts. Then the measure policy, key hash, locals and
 * materialized modifier are gathered, and the node is started with m or f0. Its policy, locals,
 * key hash and modifier are set, the two text children are added, and q(true) closes the node.
 * Along the way nodeFieldsMatched checks O_3 and P against the real runtime's inserting flag and
 * compound key hash.
 */
package de.dalrafen.boatspeedy.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * A column emitted node by node through the composer, the way BatteryCard and CardContentLambda
 * emit layouts (P, n(), W(), O_3, m()/f0(), G.d_2.U, the key-hash step, q(true)), with a
 * remembered click counter read inside. The real library pieces stand where the files use q0.k_2
 * and r.q_2.
 */
public final class ColumnContent implements U1.f_2 {
    /**
     * Static so ComposerAdapterTest can reach the remembered state, write "twice" into it and
     * check that the same object comes back after recomposition.
     */
    public static G.b0_2 clicks;
    /**
     * Starts true and is only ever ANDed, so one mismatch on any pass leaves it false for the rest
     * of the process.
     */
    public static boolean nodeFieldsMatched = true;

    @Override
    public Object j(Object scope, Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        int changed = ((Number) obj2).intValue();
        // The test needs the low bit clear and bit 16 set: changed 16 may skip when z() is true,
        // while 17 always composes.
        if ((changed & 17) == 16 && composer.z()) {
            composer.N();
            return kotlin.Unit.INSTANCE;
        }
        composer.T(-2001);
        Object remembered = composer.I();
        // Only the first pass finds the marker and creates the state; later passes get the stored
        // object back from I().
        if (remembered == G.l_2.a) {
            remembered = G.d_2.M("none", G.V_2.i);
            composer.c0(remembered);
        }
        composer.q(false);
        clicks = (G.b0_2) remembered;

        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int keyHash = composer.P;
        G.m0_2 locals = composer.n();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        composer.W();
        androidx.compose.runtime.Composer real = (androidx.compose.runtime.Composer) composer;
        // Read before branching, so the check sees the same O_3 value that picks m or f0.
        nodeFieldsMatched &= composer.O_3 == real.getInserting();
        if (composer.O_3) {
            composer.m(node.getConstructor());
        } else {
            composer.f0();
        }
        G.d_2.U(composer, node.getSetMeasurePolicy(), policy);
        G.d_2.U(composer, node.getSetResolvedCompositionLocals(), locals);
        // The key hash is applied on insertion or when the stored value differs from keyHash, as
        // it does after a key change.
        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), keyHash)) {
            app.route.ComposeSteps.applyCompositeKeyHash(keyHash, composer, keyHash, node.getSetCompositeKeyHash());
        }
        G.d_2.U(composer, node.getSetModifier(), materialized);
        TestComposables.ShowText("clicked " + clicks.getValue(), composer, 0);
        TestComposables.ShowText("scope " + (scope != null), composer, 0);
        composer.q(true);
        // Checked after q(true), so P must again equal the runtime's hash once the node is closed.
        nodeFieldsMatched &= composer.P == real.getCompoundKeyHash();
        return kotlin.Unit.INSTANCE;
    }
}

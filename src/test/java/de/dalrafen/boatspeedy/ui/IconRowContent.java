package de.dalrafen.boatspeedy.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A column holding a row of an icon and a label, emitted the way the first commit's files emit
 * layouts, through this branch's names: S.n_2.a and S.q_2.e for the modifiers, S.a.d
 * (materializeModifier), S.b_2 alignments, q0.k_2 constructor and setters, L0.a.M (stringResource
 * by numeric id), and a vector built with e0.e_2, G.R0_2, Z.M_2 and Z.r_2 the way IconContent
 * builds its download icon. Only the measure policies and the leaf composables are the real library.
 */
public final class IconRowContent implements U1.e_2 {
    /** The vector built on the first pass (cached the way the files cache theirs). */
    public static e0.f_2 icon;

    @Override
    public Object k(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
            return kotlin.Unit.INSTANCE;
        }
        if (icon == null) {
            e0.e_2 builder = new e0.e_2("Filled.FileDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            Z.M_2 fill = new Z.M_2(Z.r_2.b);
            G.R0_2 path = new G.R0_2(1);
            path.i(19.0F, 9.0F);
            path.f(-4.0F);
            path.l(3.0F);
            path.e(9.0F);
            path.m(6.0F);
            path.e(5.0F);
            path.h(7.0F, 7.0F);
            path.h(7.0F, -7.0F);
            path.b();
            e0.e_2.a(builder, path.d, fill);
            icon = builder.b();
        }
        S.n_2 base = S.n_2.a;
        S.q_2 columnModifier = base.e(TestTagKt.testTag(base, "column")).e(S.n_2.a);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), S.b_2.q, composer, 0);
        emitNode(composer, columnPolicy, columnModifier, true);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), S.b_2.n, composer, 0);
        emitNode(composer, rowPolicy, base.e(TestTagKt.testTag(base, "row")), false);
        String description = L0.a.M(2131427364, composer);
        UiTestComposables.ShowIcon(icon, description, composer, 0);
        UiTestComposables.ShowLabel(L0.a.M(2131427522, composer), "label", composer, 0);
        composer.q(true);
        UiTestComposables.ShowLabel(L0.a.N(2131427617, new Object[] {12}, composer), "tiles", composer, 0);
        composer.q(true);
        return kotlin.Unit.INSTANCE;
    }

    /** Opens a layout node the files' way: key hash, locals, materialized modifier, W, m/f0, the four setters. */
    private static void emitNode(G.p_2 composer, Object policy, S.q_2 modifier, boolean outer) {
        q0.l_2.c.getClass();
        int keyHash = composer.P;
        G.m0_2 locals = composer.n();
        S.q_2 materialized = S.a.d(composer, modifier);
        q0.j_2 factory = q0.k_2.b;
        composer.W();
        if (composer.O_3) {
            composer.m(factory);
        } else {
            composer.f0();
        }
        G.d_2.U(composer, q0.k_2.f, policy);
        G.d_2.U(composer, q0.k_2.e, locals);
        if (composer.O_3 || !Intrinsics.areEqual(composer.I(), Integer.valueOf(keyHash))) {
            app.route.ComposeSteps.applyCompositeKeyHash(keyHash, composer, keyHash, q0.k_2.g);
        }
        G.d_2.U(composer, q0.k_2.d, materialized);
    }
}

/*
 * Renders one battery entry as a row: D.V_2.a receives $connected and a remembered callback that
 * wraps $onClick, then a column holds the battery title and a one-line summary, and an icon is
 * added for built-in batteries. The three fields are fixed at construction and read on every call
 * of j, which takes the composer as its second argument and an int of changed bits as its third;
 * its first argument is unused. The row and the column are each set up by the same node creation
 * or reuse sequence, followed by the four q0.k_2 setters.
 */
package app.ui;

import app.battery.Config;
import app.gpx.RouteUtilsKt;
import app.route.ComposeSteps;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryCard implements U1.f_2 {
    public final Config $battery;
    public final boolean $connected;
    public final U1.a $onClick;

    public BatteryCard(boolean z, U1.a onClick, Config config) {
        this.$connected = z;
        this.$onClick = onClick;
        this.$battery = config;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        G.p_2 composer = (G.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        // When the changed bits masked with 17 equal 16 and composer.z() returns true, nothing is
        // emitted and only composer.N() runs; any other combination rebuilds the whole card.
        if ((changed & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 12, 8);
            S.h_2 alignment = S.b_2.n;
            r.P_2 rowPolicy = r.O_2.a(r.k_2.a, alignment, composer, 48);
            int rowKeyHash = composer.P;
            G.m0_2 rowState = composer.n();
            S.q_2 rowMaterialized = S.a.d(composer, rowModifier);
            q0.j_2 nodeFactory = q0.k_2.b;
            composer.W();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            G.d_2.U(composer, setMeasurePolicy, rowPolicy);
            q0.i_2 setLocals = q0.k_2.e;
            G.d_2.U(composer, setLocals, rowState);
            q0.i_2 setKeyHash = q0.k_2.g;
            // The key hash is written only when a node was just created or the stored value
            // differs from rowKeyHash, so an unchanged row skips the write.
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                ComposeSteps.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            G.d_2.U(composer, setModifier, rowMaterialized);
            r.S_2 rowScope = r.S_2.a;
            composer.T(170883921);
            U1.a onClick = this.$onClick;
            // The wrapper is rebuilt only when composer.g reports a different onClick or the slot
            // still holds G.l_2.a, so the same AlphaLayerCallback instance is reused across calls
            // while $onClick is unchanged.
            boolean clickChanged = composer.g(onClick);
            Object remembered = composer.I();
            if (clickChanged || remembered == G.l_2.a) {
                remembered = new AlphaLayerCallback(onClick, 1);
                composer.c0(remembered);
            }
            U1.c_2 onCheckedChange = (U1.c_2) remembered;
            composer.q(false);
            D.V_2.a(this.$connected, onCheckedChange, null, false, null, null, composer, 0);
            // The column modifier starts from rowScope.a(modifierCompanion, true) and takes 4 as
            // the first of four padding values, with the other three at 0.
            S.q_2 columnModifier = androidx.compose.foundation.layout.b_2.m(rowScope.a(modifierCompanion, true), 4, 0.0f, 0.0f, 0.0f, 14);
            r.r_2 columnPolicy = r.q_2.a(r.k_2.c, S.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            G.m0_2 columnState = composer.n();
            S.q_2 columnMaterialized = S.a.d(composer, columnModifier);
            composer.W();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            G.d_2.U(composer, setMeasurePolicy, columnPolicy);
            G.d_2.U(composer, setLocals, columnState);
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), columnKeyHash)) {
                ComposeSteps.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            G.d_2.U(composer, setModifier, columnMaterialized);
            Config battery = this.$battery;
            AppActions.BatteryTitle(battery.name, battery.type, 0, composer, 0, 4);
            // The summary reads chemistry · voltage and appends the capacity only when capacityAh
            // is above zero: 0 or a negative value adds nothing, while 20.0 appends " · 20.0 Ah"
            // in the default locale.
            StringBuilder sb = new StringBuilder();
            sb.append(AppActions.formatChemistry(battery.chemistry));
            sb.append(" · ");
            sb.append(AppActions.formatVoltage(battery.voltage));
            float f = battery.capacityAh;
            if (f > 0.0f) {
                sb.append(String.format(Locale.getDefault(), " · %.1f Ah", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1)));
            }
            String string = sb.toString();
            long fontSize = K1.b_2.a0(12);
            G.T0_2 localColors = D.n0.a;
            // The text color combines 0.6f with the .q field of the value read through
            // localColors; the built-in icon below uses the same field with 0.4f.
            long textColor = Z.r_2.b(0.6f, ((D.l0_2) composer.l(localColors)).q);
            D.W3.b(string, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            composer.q(true);
            composer.T(170906903);
            // The icon is emitted only when isBuiltIn() is true, but the surrounding T and
            // q(false) pair is entered in either case.
            if (battery.isBuiltIn()) {
                D.w1_2.b(RouteUtilsKt.builtInIcon(), null, null, Z.r_2.b(0.4f, ((D.l0_2) composer.l(localColors)).q), composer, 48, 4);
            }
            composer.q(false);
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Renders one of two composable bodies, chosen by kind, which only the constructors set: a battery
 * summary card (kind 0) or a title, a button and a hint (kind 1). Both constructors write the same
 * three fields, so data and compact mean different things per kind. For kind 0 they are the
 * BatteryData and a flag forwarded to the charge cell. For kind 1 they are the button's click
 * callback and the flag that picks the title string. j casts p1 to the composer and p2 to the
 * changed bits, and returns Unit in every branch.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;
import app.battery.BatteryData;
import app.settings.SettingsComposables;

import java.util.Arrays;
import java.util.Locale;

/**
 * Implements U1.f_2 through the single three-argument method j; p0 is read only by the kind 1
 * branch.
 */
public final class BatterySummaryContent implements U1.f_2 {
    /**
     * j sends every value other than 0 to the kind 1 branch, so 0 and 1 are the only values the
     * constructors produce.
     */
    public final int kind;
    /**
     * Holds a BatteryData, possibly null, for kind 0, or a U1.a for kind 1. j casts it according
     * to kind, so pairing it with the wrong kind would throw ClassCastException.
     */
    public final Object data;
    /**
     * For kind 0 it is passed only to the state-of-charge cell; for kind 1 it holds mapAll and
     * selects between two title resources.
     */
    public final boolean compact;

    /**
     * Kind 0 constructor; a null data is accepted and makes every cell show "--".
     */
    public BatterySummaryContent(BatteryData data, boolean compact) {
        this.kind = 0;
        this.data = data;
        this.compact = compact;
    }

    /**
     * Kind 1 constructor: the callback goes into data and the flag into compact, reusing the
     * fields kind 0 uses.
     */
    public BatterySummaryContent(boolean mapAll, U1.a onMapClick) {
        this.kind = 1;
        this.data = onMapClick;
        this.compact = mapAll;
    }

    /**
     * p0 is ignored for kind 0 and carries the r.K_2 padding values for kind 1.
     */
    @Override
    public final Object j(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                G.p_2 composer = (G.p_2) p1;
                int $changed = ((Number) p2).intValue();
                // 0x11 keeps bits 0 and 4, and a result of 16 means bit 4 is set and bit 0 is
                // clear. For example, $changed = 16 gives 16, so if composer.z() is also true only
                // composer.N() runs. $changed = 17 gives 17 and always draws the card.
                if (($changed & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // Outer column: 16 of padding added to S.n_2.a. It is paired with the last
                    // composer.q(true) in this branch, which runs after both rows.
                    S.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(S.n_2.a, 16);
                    r.r_2 columnPolicy = r.q_2.a(r.k_2.g(10), S.b_2.p, composer, 6);
                    int keyHash = composer.P;
                    G.m0_2 localMap = composer.n();
                    S.q_2 columnModifier = S.a.d(composer, paddedModifier);
                    q0.l_2.c.getClass();
                    q0.j_2 constructor = q0.k_2.b;
                    // Every layout node here follows the same order: W, then m(constructor) when
                    // composer.O_3 is true or f0 otherwise, then the measure policy, local map,
                    // key hash and modifier setters. Each W is matched by a later
                    // composer.q(true).
                    composer.W();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.f0();
                    }
                    q0.i_2 setMeasurePolicy = q0.k_2.f;
                    G.d_2.U(composer, setMeasurePolicy, columnPolicy);
                    q0.i_2 setLocalMap = q0.k_2.e;
                    G.d_2.U(composer, setLocalMap, localMap);
                    q0.i_2 setKeyHash = q0.k_2.g;
                    // The key hash setter runs only when O_3 is true or the value from I() differs
                    // from keyHash, so an unchanged hash is not written again.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), keyHash)) {
                        A1.O_2.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    q0.i_2 setModifier = q0.k_2.d;
                    G.d_2.U(composer, setModifier, columnModifier);
                    // Header from a string resource, styled with field i of the D.e4 read through
                    // composer.l(D.f4.a).
                    D.W3.b(L0.a.M(2131427395, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, ((D.e4) composer.l(D.f4.a)).i, composer, 0, 0, 65534);

                    // First row: power, voltage, current
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    // rowArrangement, rowAlignment and fillMaxWidth are reused unchanged by the
                    // second row, so both rows lay out alike.
                    r.e_2 rowArrangement = r.k_2.f;
                    S.h_2 rowAlignment = S.b_2.m;
                    r.P_2 firstRowPolicy = r.O_2.a(rowArrangement, rowAlignment, composer, 6);
                    int firstRowKeyHash = composer.P;
                    G.m0_2 firstRowLocalMap = composer.n();
                    S.q_2 firstRowModifier = S.a.d(composer, fillMaxWidth);
                    // The first row repeats the column's sequence with its own key hash, local map
                    // and modifier, but reuses the same constructor and setters.
                    composer.W();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.f0();
                    }
                    G.d_2.U(composer, setMeasurePolicy, firstRowPolicy);
                    G.d_2.U(composer, setLocalMap, firstRowLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), firstRowKeyHash)) {
                        A1.O_2.q(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash);
                    }
                    G.d_2.U(composer, setModifier, firstRowModifier);
                    String powerLabel = L0.a.M(2131427387, composer);
                    // Only the kind 0 constructor stores a BatteryData here. Null means no
                    // reading, and every cell below then falls back to "--".
                    BatteryData battery = (BatteryData) this.data;
                    String powerText;
                    if (battery != null) {
                        // Power is the absolute product, so the sign of the current is dropped.
                        // For example, 52.0 V × -10.5 A = -546.0, shown as 546.
                        float power = Math.abs(battery.voltage * battery.currentA);
                        Locale locale = Locale.getDefault();
                        Object[] formatArgs = {Float.valueOf(power)};
                        // %.0f rounds to a whole number with digits in the default locale, so
                        // 545.6 becomes "546 W".
                        powerText = String.format(locale, "%.0f W", Arrays.copyOf(formatArgs, 1));
                    } else {
                        powerText = "--";
                    }
                    // Power is formatted here with no decimals, while voltage and current below go
                    // through AppActions.formatValue with units V and A.
                    AppActions.InfoRow(powerLabel, powerText, false, false, composer, 0, 12);
                    AppActions.InfoRow(L0.a.M(2131427394, composer), battery != null ? AppActions.formatValue(battery.voltage, "V") : "--", false, false, composer, 0, 12);
                    AppActions.InfoRow(L0.a.M(2131427372, composer), battery != null ? AppActions.formatValue(battery.currentA, "A") : "--", false, false, composer, 0, 12);
                    // Matches the first row's W, so the row is finished before the second row
                    // starts.
                    composer.q(true);

                    // Second row: state of charge, remaining capacity, temperature
                    r.P_2 secondRowPolicy = r.O_2.a(rowArrangement, rowAlignment, composer, 6);
                    // Read after the first row is finished, so the second row takes a fresh key
                    // hash from composer.P.
                    int secondRowKeyHash = composer.P;
                    G.m0_2 secondRowLocalMap = composer.n();
                    S.q_2 secondRowModifier = S.a.d(composer, fillMaxWidth);
                    composer.W();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.f0();
                    }
                    G.d_2.U(composer, setMeasurePolicy, secondRowPolicy);
                    G.d_2.U(composer, setLocalMap, secondRowLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), secondRowKeyHash)) {
                        A1.O_2.q(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash);
                    }
                    G.d_2.U(composer, setModifier, secondRowModifier);
                    String socLabel = L0.a.M(2131427773, composer);
                    // State of charge is concatenated as is: a value of 87 gives "87 %".
                    String soc = battery != null ? battery.soc + " %" : "--";
                    boolean z = this.compact;
                    // This is the only cell that gets this.compact as its fourth argument and 4 as
                    // its last; the others pass false and 12.
                    AppActions.InfoRow(socLabel, soc, false, z, composer, 0, 4);
                    String remaining = L0.a.M(2131427388, composer);
                    String valueText;
                    // Zero or negative remaining capacity is shown as "--" just like a missing
                    // battery; 0.0 Ah never reaches formatValue.
                    if (battery != null && battery.remainingAh > 0.0F) {
                        valueText = AppActions.formatValue(battery.remainingAh, "Ah");
                    } else {
                        valueText = "--";
                    }
                    AppActions.InfoRow(remaining, valueText, false, false, composer, 0, 12);
                    String tempLabel = L0.a.M(2131427392, composer);
                    Number tempC;
                    String tempText;
                    // tempC can be null even when a battery is present. A null value shows "--";
                    // otherwise, for example, 25.5 goes to formatValue with the unit "°C".
                    if (battery != null && (tempC = battery.tempC) != null) {
                        tempText = AppActions.formatValue(tempC.floatValue(), "\u00b0C");
                    } else {
                        tempText = "--";
                    }
                    AppActions.InfoRow(tempLabel, tempText, false, false, composer, 0, 12);
                    // These two calls match the second row's W and then the outer column's W, in
                    // that order.
                    composer.q(true);
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Kind 1: the padding values from p0 are applied to the filled modifier before the
                // extra padding of 24.
                r.K_2 paddingValues = (r.K_2) p0;
                G.p_2 composer2 = (G.p_2) p1;
                int $changedScaffold = ((Number) p2).intValue();
                // If bits 1 and 2 are both clear, 4 is added when composer2.g(paddingValues) is
                // true and 2 otherwise. The mask 0x13 then needs 18 (bits 1 and 4 set, bit 0
                // clear). For example, 16 becomes 18 when g is false and can skip; it becomes 20
                // when g is true, and 20 & 0x13 = 16 always draws.
                if ((((($changedScaffold & 6) == 0) ? $changedScaffold | (composer2.g(paddingValues) ? 4 : 2) : $changedScaffold) & 0x13) == 18 && composer2.z()) {
                    composer2.N();
                } else {
                    S.n_2 modifier = S.n_2.a;
                    S.q_2 filledModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c,
                            paddingValues);
                    // spacing is used twice: as the column's padding and as the hint's top
                    // padding.
                    float spacing = 24;
                    S.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(filledModifier, spacing);
                    S.g_2 horizontalAlignment = S.b_2.q;
                    r.r_2 columnPolicy = r.q_2.a(r.k_2.e, horizontalAlignment, composer2, 54);
                    int keyHash = composer2.P;
                    G.m0_2 localMap = composer2.n();
                    S.q_2 columnModifier = S.a.d(composer2, paddedModifier);
                    q0.l_2.c.getClass();
                    q0.j_2 constructor = q0.k_2.b;
                    composer2.W();
                    if (composer2.O_3) {
                        composer2.m(constructor);
                    } else {
                        composer2.f0();
                    }
                    G.d_2.U(composer2, q0.k_2.f, columnPolicy);
                    G.d_2.U(composer2, q0.k_2.e, localMap);
                    q0.i_2 setKeyHash = q0.k_2.g;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.I(), keyHash)) {
                        A1.O_2.q(keyHash, composer2, keyHash, setKeyHash);
                    }
                    G.d_2.U(composer2, q0.k_2.d, columnModifier);
                    // compact holds mapAll here: true selects one title resource and false the
                    // other.
                    String title = L0.a.M(this.compact ? 2131427724 : 2131427723, composer2);
                    G.T0_2 localTypography = D.f4.a;
                    ui.text.style.H_2 titleStyle = ((D.e4) composer2.l(localTypography)).j;
                    D.W3.b(title, null, 0L, 0L, null, null, null, 0L, null, new K0.i_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                            composer2, 0, 0, 65022);
                    // The button gets top padding of 16 only, which separates it from the title.
                    S.q_2 buttonModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 16, 0.0F, 0.0F, 13);
                    O.a buttonContent = SettingsComposables.buttonLabel;
                    // Clicks go to the U1.a stored in data by the kind 1 constructor; the label
                    // comes from SettingsComposables.buttonLabel.
                    D.v2.b((U1.a) this.data, buttonModifier, false, null, null, null, null, null, null, buttonContent, composer2,
                            805306416, 508);
                    String hint = L0.a.M(2131427725, composer2);
                    ui.text.style.H_2 hintStyle = ((D.e4) composer2.l(localTypography)).l;
                    // The hint sits below the button with top padding equal to spacing (24) and
                    // uses style field l, while the title uses field j.
                    D.W3.b(hint, androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L, 0L, null,
                            null, null, 0L, null, new K0.i_2(3), 0L, 0, false, 0, 0, null, hintStyle, composer2, 48, 0, 65020);
                    // Matches the single W call of this branch.
                    composer2.q(true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Draws one of three Compose bodies from a single j call, chosen by kind. The first is a battery
 * status card built from a saved battery entry and an optional live reading. The second is a pair
 * of top-bar buttons for a trip. The third is a trip statistics column with an optional map and
 * button. The four Object fields are cast to different types in each branch, so a caller must pass
 * values that match the kind it chooses. Every composer.T call is followed by composer.q(false)
 * whether or not its block ran, and rows with no data show "--".
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;

import app.battery.BatteryData;
import app.battery.BmsType;
import app.route.Helpers;
import app.settings.SavedBattery;
import app.settings.Settings;
import app.settings.ReloadAction;
import app.trip.Config;
import app.trip.Trip;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// Composable content: battery card (0), top bar actions (1), trip details (otherwise)
public final class BatteryInfoContent implements U1.f_2 {
    /**
     * Kind 0 reads this as a SavedBattery. Every other kind reads it as a Trip, and the last
     * branch also casts it to Config for the map.
     */
    public final Object state;
    /**
     * Kind 0 passes this U1.c_2 to AppActions.DeviceKindSelector. Kind 1 captures a k2.d_2 in
     * Callback2. Any other kind reads Settings from it for units, decimals and track styling.
     */
    public final Object callback;
    /**
     * Kind 0 uses this as a nullable BatteryData, where null shows the waiting text and dashes.
     * Kind 1 uses it as the Context for Callback2. Any other kind uses it as the U1.a handed to
     * the button under the map.
     */
    public final Object extra;
    /**
     * Kinds 0 and 1 use a G.b0_2 here, captured by the cached ResetAction and StateSetAction
     * objects. The trip branch uses a U1.a, attached to the box layered over the map.
     */
    public final Object scope;
    /**
     * Only 0 and 1 are tested in j, so every other value, negative numbers included, renders the
     * trip details.
     */
    public final int kind;

    /**
     * Nothing is checked here. A value that does not match kind fails only later, with a
     * ClassCastException when j casts the field.
     */
    public BatteryInfoContent(Object state, Object callback, Object extra, Object scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
        this.scope = scope;
    }

    /**
     * Returns kotlin.Unit on every path. changedArg must be a Number, and scopeArg must be the
     * receiver type the selected branch casts it to.
     */
    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
        case 0: {
            // Battery card content
            r.s_2 scope = (r.s_2) scopeArg;
            G.p_2 composer = (G.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$Card");
            // Emission is bypassed only when the bit test on changed passes and composer.z() also
            // returns true. Otherwise the whole card is rebuilt from the current state and extra
            // values.
            if ((changed & 17) == 16 && composer.z()) {
                composer.N();
            } else {
                S.n_2 mod = S.n_2.a;
                S.q_2 content = androidx.compose.foundation.layout.b_2.i(mod, 16);
                float spacing = 8;
                // The spacing value 8 is reused later for the meter button row, so changing it
                // here changes both.
                r.r_2 rowPolicy = r.q_2.a(r.k_2.g(spacing), S.b_2.p, composer, 6);
                int compose = composer.P;
                G.m0_2 rowState = composer.n();
                S.q_2 rowMod = S.a.d(composer, content);
                q0.l_2.c.getClass();
                q0.j_2 rowLambda = q0.k_2.b;
                // The container setup calls W, then composer.m(rowLambda) when O_3 is set or f0()
                // otherwise, then stores policy, state and modifier through G.d_2.U. The
                // composer.q(true) at the end of this branch pairs with this W call.
                composer.W();
                if (composer.O_3) {
                    composer.m(rowLambda);
                } else {
                    composer.f0();
                }
                G.d_2.U(composer, q0.k_2.f, rowPolicy);
                G.d_2.U(composer, q0.k_2.e, rowState);
                q0.i_2 composite = q0.k_2.g;
                // setAndBind runs when O_3 is set or when composer.I() no longer equals the
                // position read into compose. Otherwise the stored value is kept.
                if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compose)) {
                    Helpers.setAndBind(compose, composer, compose, composite);
                }
                G.d_2.U(composer, q0.k_2.d, rowMod);
                SavedBattery info = (SavedBattery) state;
                BmsType type = info.bms;
                AppActions.DeviceKindSelector(type, (U1.c_2) callback, composer, 48);
                String name = info.bleName;
                // A null name, or one for which d2.k_2.K0 returns true, leaves nameOrNull null.
                // The name row is then omitted rather than shown empty.
                String nameOrNull = (name == null || d2.k_2.K0(name)) ? null : name;
                // This T key and the q(false) after the if must stay paired even when the block is
                // skipped. The same holds for every numbered T call below.
                composer.T(445568335);
                if (nameOrNull != null) {
                    AppActions.InfoRow(L0.a.M(2131427393, composer), nameOrNull, composer, 0);
                }
                composer.q(false);
                BatteryData data = (BatteryData) extra;
                Number nominal;
                if (data != null) {
                    float nominalCapacity = data.nominalAh;
                    nominal = nominalCapacity;
                    // The negated comparison also rejects NaN. Zero, negative values and NaN all
                    // turn nominal into null and drop the row.
                    if (!(nominalCapacity > 0.0f)) {
                        nominal = null;
                    }
                } else {
                    nominal = null;
                }
                composer.T(445578434);
                if (nominal != null) {
                    float v = nominal.floatValue();
                    String nominalText = L0.a.M(2131427385, composer);
                    Locale locale = Locale.getDefault();
                    Object[] arrayOfObject = new Object[1];
                    // The cast truncates toward zero. For example, 100.9 prints "100 Ah", and 0.5
                    // passes the positive check but prints "0 Ah".
                    int intValue = (int) v;
                    arrayOfObject[0] = Integer.valueOf(intValue);
                    String nominalValue = String.format(locale, "%d Ah", Arrays.copyOf(arrayOfObject, 1));
                    AppActions.InfoRow(nominalText, nominalValue, composer, 0);
                }
                composer.q(false);
                String typeLabel = L0.a.M(2131427383, composer);
                // The type row is always shown, using the display name of the BmsType chosen
                // above.
                String typeValue = info.bms.displayName;
                AppActions.InfoRow(typeLabel, typeValue, composer, 0);
                float dividerPadding = 4;
                S.q_2 divider = androidx.compose.foundation.layout.b_2.k(mod, 0.0f, dividerPadding, 1);
                D.v2.e(divider, 0.0f, 0L, composer, 6, 6);
                composer.T(445589562);
                // The waiting text is shown only while no reading exists, and it appears just
                // above the value rows that then all show "--".
                if (data == null) {
                    String waiting = L0.a.M(2131427374, composer);
                    long size = K1.b_2.a0(13);
                    D.l0_2 pal = (D.l0_2) composer.l(D.n0.a);
                    long c5 = Z.r_2.b(0.6f, pal.q);
                    D.W3.b(waiting, null, c5, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0xc00, 0, 0x1fff2);
                }
                composer.q(false);
                String powerLabel = L0.a.M(2131427387, composer);
                String powerValue;
                if (data != null) {
                    // Power is voltage times current with the sign removed by Math.abs, so 52.0 V
                    // at -10.0 A shows "520 W", the same as at +10.0 A.
                    float power = data.voltage * data.currentA;
                    float watts = Math.abs(power);
                    Locale locale = Locale.getDefault();
                    Object[] arr = new Object[2];
                    Float wattsF = watts;
                    arr[0] = wattsF;
                    arr[1] = "W";
                    String formatted = String.format(locale, "%.0f %s", Arrays.copyOf(arr, 2));
                    powerValue = formatted;
                } else {
                    powerValue = "--";
                }
                AppActions.InfoRow(powerLabel, powerValue, composer, 0);
                String voltLabel = L0.a.M(2131427394, composer);
                String voltValue = data != null ? AppActions.formatValue(data.voltage, "V") : "--";
                AppActions.InfoRow(voltLabel, voltValue, composer, 0);
                String currentLabel = L0.a.M(2131427372, composer);
                String currentValue = data != null ? AppActions.formatValue(data.currentA, "A") : "--";
                AppActions.InfoRow(currentLabel, currentValue, composer, 0);
                String socLabel = L0.a.M(2131427391, composer);
                String socValueInner;
                if (data != null) {
                    // String concatenation never yields null, so socValueInner is null only when
                    // data is null, which the next check turns into "--".
                    socValueInner = data.soc + " %";
                } else {
                    socValueInner = null;
                }
                if (socValueInner == null) {
                    socValueInner = "--";
                }
                AppActions.InfoRow(socLabel, socValueInner, composer, 0);
                String capLabel = L0.a.M(2131427388, composer);
                String capValue;
                if (data != null) {
                    // For example, remaining 40 with nominal 100 gives "remaining / nominal".
                    // Remaining 120 with nominal 100, or 5 with nominal 0, shows only the
                    // remaining value. Remaining 0 with nominal 0 gives "--".
                    float consumed = data.remainingAh;
                    float nominalAh = data.nominalAh;
                    boolean noCap = consumed <= 0.0f && nominalAh <= 0.0f;
                    if (noCap) {
                        capValue = "--";
                    } else {
                        if (nominalAh >= consumed && nominalAh > 0.0f) {
                            capValue = AppActions.formatValue(consumed, "Ah") + " / " + AppActions.formatValue(nominalAh, "Ah");
                        } else {
                            capValue = AppActions.formatValue(consumed, "Ah");
                        }
                    }
                } else {
                    capValue = "--";
                }
                AppActions.InfoRow(capLabel, capValue, composer, 0);
                String tempLabel = L0.a.M(2131427392, composer);
                String tempValue;
                Number tempNumber;
                // tempC is a nullable Number, so a reading without a temperature still shows "--"
                // here.
                if (data != null && (tempNumber = data.tempC) != null) {
                    float temp = tempNumber.floatValue();
                    tempValue = AppActions.formatValue(temp, "°C");
                } else {
                    tempValue = "--";
                }
                AppActions.InfoRow(tempLabel, tempValue, composer, 0);
                composer.T(445645848);
                // Only the METER type gets the energy row. Its value is "--" when there is no
                // reading or when energyKWh is null.
                if (type == BmsType.METER) {
                    String energyLabel = L0.a.M(2131427377, composer);
                    String energyValue;
                    if (data != null) {
                        Number kwh = data.energyKWh;
                        if (kwh != null) {
                            String formatted = AppActions.formatValue(kwh.floatValue(), "kWh");
                            energyValue = formatted;
                        } else {
                            energyValue = "--";
                        }
                    } else {
                        energyValue = "--";
                    }
                    AppActions.InfoRow(energyLabel, energyValue, composer, 0);
                }
                composer.q(false);
                composer.T(445654266);
                // The second METER-only block adds a divider, a heading, and a row of three
                // buttons. The row reuses rowLambda and composite from the outer container setup.
                if (type == BmsType.METER) {
                    D.v2.e(androidx.compose.foundation.layout.b_2.k(mod, 0.0f, dividerPadding, 1), 0.0f, 0L, composer, 6, 6);
                    String switchLabel = L0.a.M(2131427651, composer);
                    D.e4 typography = (D.e4) composer.l(D.f4.a);
                    D.W3.b(switchLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.i, composer, 0, 0, 0xfffe);
                    r.P_2 switchPolicy = r.O_2.a(r.k_2.g(spacing), S.b_2.m, composer, 6);
                    int switchState = composer.P;
                    G.m0_2 switchRow = composer.n();
                    S.q_2 switchRowMod = S.a.d(composer, mod);
                    composer.W();
                    if (composer.O_3) {
                        composer.m(rowLambda);
                    } else {
                        composer.f0();
                    }
                    G.d_2.U(composer, q0.k_2.f, switchPolicy);
                    G.d_2.U(composer, q0.k_2.e, switchRow);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), switchState)) {
                        Helpers.setAndBind(switchState, composer, switchState, composite);
                    }
                    G.d_2.U(composer, q0.k_2.d, switchRowMod);

                    // All three buttons take the same flag, data != null, as their third argument
                    // to D.v2.h, so they depend only on whether a reading exists.
                    boolean turnOnVisible = data != null;
                    composer.T(1497230041);
                    // A new ResetAction is created only when composer.I() returns G.l_2.a. Any
                    // other returned object is reused. The codes 5, 6 and 7 differ per button, and
                    // all three share the same scope state.
                    Object turnOnLambda = composer.I();
                    G.V_2 neverOrFurther = G.l_2.a;
                    G.b0_2 meterState = (G.b0_2) this.scope;
                    if (turnOnLambda == neverOrFurther) {
                        ResetAction fc = new ResetAction(meterState, 5);
                        composer.c0(fc);
                        turnOnLambda = fc;
                    }
                    U1.a turnOnContent = (U1.a) turnOnLambda;
                    composer.q(false);
                    // The content lambdas come from EmptyStateContent. The first, second and third
                    // meter button contents pair with ResetAction codes 5, 6 and 7 respectively.
                    D.v2.h(turnOnContent, null, turnOnVisible, null, null, null, null, null, null, EmptyStateContent.firstMeterButtonContent, composer, 0x30000006, 0x1fa);

                    boolean turnOffVisible = data != null;
                    composer.T(1497235929);
                    Object turnOffLambda = composer.I();
                    if (turnOffLambda == neverOrFurther) {
                        ResetAction fc2 = new ResetAction(meterState, 6);
                        composer.c0(fc2);
                        turnOffLambda = fc2;
                    }
                    U1.a turnOffContent = (U1.a) turnOffLambda;
                    composer.q(false);
                    D.v2.h(turnOffContent, null, turnOffVisible, null, null, null, null, null, null, EmptyStateContent.secondMeterButtonContent, composer, 0x30000006, 0x1fa);

                    boolean solidVisible = data != null;
                    composer.T(1497241818);
                    Object solidLambda = composer.I();
                    if (solidLambda == neverOrFurther) {
                        ResetAction fc3 = new ResetAction(meterState, 7);
                        composer.c0(fc3);
                        solidLambda = fc3;
                    }
                    U1.a solidContent = (U1.a) solidLambda;
                    composer.q(false);
                    D.v2.h(solidContent, null, solidVisible, null, null, null, null, null, null, EmptyStateContent.thirdMeterButtonContent, composer, 0x30000006, 0x1fa);

                    // Pairs with the composer.W() that began the button row. It must follow all
                    // three buttons and come before the outer q(false).
                    composer.q(true);
                }
                composer.q(false);
                composer.T(445691820);
                if (data != null) {
                    Number cycleCount = data.cycles;
                    Number dischargedAh = data.dischargedAhTotal;
                    // The statistics heading and divider appear only if at least one of cycles or
                    // dischargedAhTotal is non-null. Each row inside is then shown on its own null
                    // check.
                    boolean includesStats = cycleCount != null || dischargedAh != null;
                    if (includesStats) {
                        D.v2.e(androidx.compose.foundation.layout.b_2.k(mod, 0.0f, dividerPadding, 1), 0.0f, 0L, composer, 6, 6);
                        String statsLabel = L0.a.M(2131427381, composer);
                        D.e4 typography2 = (D.e4) composer.l(D.f4.a);
                        D.W3.b(statsLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography2.i, composer, 0, 0, 0xfffe);
                        composer.T(445699992);
                        if (cycleCount != null) {
                            String cyclesLabel = L0.a.M(2131427373, composer);
                            // intValue truncates any fraction, so a cycle count of 12.7 prints
                            // "12".
                            String cyclesValue = String.valueOf(cycleCount.intValue());
                            AppActions.InfoRow(cyclesLabel, cyclesValue, composer, 0);
                        }
                        composer.q(false);
                        if (dischargedAh != null) {
                            String dischargedLabel = L0.a.M(2131427375, composer);
                            Locale locale = Locale.getDefault();
                            Object[] arrAh = new Object[2];
                            Float dischAhF = dischargedAh.floatValue();
                            arrAh[0] = dischAhF;
                            arrAh[1] = "Ah";
                            // "%.0f" rounds rather than truncates. For example, 1234.6 prints
                            // "1235 Ah" and 0.4 prints "0 Ah".
                            String dischargedFormatted = String.format(locale, "%.0f %s", Arrays.copyOf(arrAh, 2));
                            AppActions.InfoRow(dischargedLabel, dischargedFormatted, composer, 0);
                        }
                    }
                }
                composer.q(false);
                composer.T(445708097);
                if (data != null) {
                    List cells = data.cells;
                    // An empty cell list adds nothing, not even the divider or the heading.
                    if (!cells.isEmpty()) {
                        D.v2.e(androidx.compose.foundation.layout.b_2.k(mod, 0.0f, dividerPadding, 1), 0.0f, 0L, composer, 6, 6);
                        String cellsTitle = L0.a.M(2131427369, composer);
                        D.e4 typography3 = (D.e4) composer.l(D.f4.a);
                        D.W3.b(cellsTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography3.i, composer, 0, 0, 0xfffe);
                        Iterator iter = cells.iterator();
                        int idx = 0;
                        while (iter.hasNext()) {
                            Object cellObj = iter.next();
                            // The label uses a 1-based number, so the first voltage in the list is
                            // labelled with 1. idx then advances to that number for the next pass.
                            int cellIndex = idx + 1;
                            // idx starts at 0 and only grows by one per element, so this branch is
                            // reached only if the count passes Integer.MAX_VALUE.
                            if (idx < 0) {
                                I1.m_2.L();
                                throw null;
                            }
                            // Every element must be a Number, or the cast throws here.
                            Number cellVoltage = (Number) cellObj;
                            String cellLabel = L0.a.N(2131427368, new Object[]{cellIndex}, composer);
                            Locale locale = Locale.getDefault();
                            Object[] arrV = new Object[1];
                            Float cellVolt = cellVoltage.floatValue();
                            arrV[0] = cellVolt;
                            // Three decimals are kept, so 3.25 prints "3.250 V" under a locale
                            // that uses a dot as the decimal separator.
                            String cellVoltageText = String.format(locale, "%.3f V", Arrays.copyOf(arrV, 1));
                            AppActions.InfoRow(cellLabel, cellVoltageText, composer, 0);
                            idx = cellIndex;
                        }
                    }
                }
                composer.q(false);
                // Closes the container begun by the W call at the top of this branch. It must come
                // after every section above.
                composer.q(true);
            }
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            // Top app bar actions
            r.Q_2 scope = (r.Q_2) scopeArg;
            G.p_2 composer = (G.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
            // Skipping happens only when the bit test passes and composer.z() is true. Otherwise
            // both buttons are rebuilt.
            if ((changed & 17) == 16 && composer.z()) {
                composer.N();
            } else {
                composer.T(-587854527);
                // The StateSetAction with code 8 is built once, when composer.I() returns G.l_2.a,
                // and stored through c0. Later passes reuse the stored object.
                Object x = composer.I();
                G.V_2 tag = G.l_2.a;
                if (x == tag) {
                    StateSetAction click = new StateSetAction((G.b0_2) this.scope, 8);
                    composer.c0(click);
                    x = click;
                }
                U1.a callback = (U1.a) x;
                composer.q(false);
                D.v2.f(callback, null, false, null, null, ThemeTokens.stateIconContent, composer, 0x30006, 0x1e);
                Trip info = (Trip) state;
                // The second button exists only for trips with a track, so trips without one show
                // just the first action.
                if (info.hasTrack()) {
                    composer.T(-587846301);
                    k2.d_2 actionScope = (k2.d_2) this.callback;
                    boolean b1 = composer.i(actionScope);
                    Context context = (Context) extra;
                    boolean b2 = composer.i(context);
                    // Non-short-circuit | is used, so composer.i runs for all three inputs on
                    // every pass, whatever the earlier results.
                    boolean b3 = b1 | b2;
                    boolean b4 = composer.i(info);
                    boolean b5 = b3 | b4;
                    Object x2 = composer.I();
                    // A new Callback2 replaces the stored one whenever any of the three inputs
                    // differs or nothing is stored yet. This keeps the lambda from holding an old
                    // trip or context.
                    if (b5 || x2 == tag) {
                        Callback2 clannback = new Callback2(actionScope, context, info, 8);
                        composer.c0(clannback);
                        x2 = clannback;
                    }
                    U1.a callback2 = (U1.a) x2;
                    composer.q(false);
                    D.v2.f(callback2, null, false, null, null, ThemeTokens.tripIconContent, composer, 0x30000, 0x1e);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        default: {
            // Trip details content
            r.K_2 scope = (r.K_2) scopeArg;
            G.p_2 composer = (G.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "innerPadding");
            // For example, changed 0 with composer.g returning false gives dirty 2, and 2 & 19 is
            // not 18, so the body runs. Changed 16 with g false gives dirty 18, which allows
            // skipping when z() is true.
            int dirty = changed;
            if ((changed & 6) == 0) {
                dirty |= (composer.g(scope) ? 4 : 2);
            }
            boolean parityCheck = (dirty & 19) == 18;
            if (parityCheck && composer.z()) {
                composer.N();
            } else {
                S.n_2 mod = S.n_2.a;
                S.q_2 padded = androidx.compose.foundation.layout.b_2.h(mod, scope);

                // The padded modifier is passed through L.r_2.M with a value from L.r_2.G before
                // the 16 inset is applied, so the padding from scope stays outermost.
                S.q_2 modMode = L.r_2.M(padded, L.r_2.G(composer));

                S.q_2 insets = androidx.compose.foundation.layout.b_2.i(modMode, 16);
                // This column uses spacing 10, unlike the 8 used in the battery card.
                r.r_2 col = r.q_2.a(r.k_2.g(10), S.b_2.p, composer, 6);
                int compose = composer.P;
                G.m0_2 state1 = composer.n();
                S.q_2 next = S.a.d(composer, insets);
                q0.l_2.c.getClass();
                q0.j_2 lambda = q0.k_2.b;
                composer.W();
                if (composer.O_3) {
                    composer.m(lambda);
                } else {
                    composer.f0();
                }
                G.d_2.U(composer, q0.k_2.f, col);
                G.d_2.U(composer, q0.k_2.e, state1);
                q0.i_2 composite = q0.k_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compose)) {
                    Helpers.setAndBind(compose, composer, compose, composite);
                }
                G.d_2.U(composer, q0.k_2.d, next);

                // Rows appear in a fixed order: distance, end time, start time, duration, then
                // average and maximum speed.
                String distanceLabel = L0.a.M(2131427782, composer);
                Trip config = (Trip) state;
                double distanceM = config.distanceMeters;
                String distanceValue = AppActions.formatDistance(distanceM);
                AppActions.StatRow(distanceLabel, distanceValue, composer, 0);

                String endTimeLabel = L0.a.M(2131427789, composer);
                long endTime = config.endTime;
                String endTimeValue = AppActions.formatTime(endTime);
                AppActions.StatRow(endTimeLabel, endTimeValue, composer, 0);

                String startTimeLabel = L0.a.M(2131427786, composer);
                long startTime = config.startTime;
                String startTimeValue = AppActions.formatTime(startTime);
                AppActions.StatRow(startTimeLabel, startTimeValue, composer, 0);

                String durationLabel = L0.a.M(2131427787, composer);
                // The duration is end minus start before K1.b_2.B is applied. For example, start
                // 1,400,000 and end 5,000,000 give 3,600,000, and an end before the start gives a
                // negative value.
                long durationMs = endTime - startTime;
                long durationValue = K1.b_2.B(durationMs);
                String durationFormatted = AppActions.formatDurationMs(durationValue);
                AppActions.StatRow(durationLabel, durationFormatted, composer, 0);

                String speedLabel = L0.a.M(2131427780, composer);
                Settings settings = (Settings) callback;
                ReloadAction speedUnit = settings.unit;
                float speedAvg = config.avgSpeed;
                int decimals = settings.decimals;
                String speedAvgValue = AppActions.formatSpeed(speedAvg, speedUnit, decimals);
                // Both speed rows use the same settings.unit and decimals and append unit.symbol
                // after a space, so they always share a unit.
                ReloadAction unit = settings.unit;
                String speedAvgFull = speedAvgValue + " " + unit.symbol;
                AppActions.StatRow(speedLabel, speedAvgFull, composer, 0);

                String speedMaxLabel = L0.a.M(2131427785, composer);
                float speedMax = config.maxSpeed;
                String speedMaxValue = AppActions.formatSpeed(speedMax, unit, decimals);
                String speedMaxFull = speedMaxValue + " " + unit.symbol;
                AppActions.StatRow(speedMaxLabel, speedMaxFull, composer, 0);

                composer.T(-587776322);
                float capacityAh = config.capacityAh;
                float energyWh = config.energyWh;
                // The energy section appears when either capacity or energy is positive. Both its
                // rows then show, even if one of them is 0.
                boolean showEnergy = capacityAh > 0.0f || energyWh > 0.0f;
                if (showEnergy) {
                    D.v2.e(null, 0.0f, 0L, composer, 0, 7);
                    String capacityLabel = L0.a.M(2131427781, composer);
                    Locale locale = Locale.getDefault();
                    Object[] arr0 = new Object[1];
                    Float capFloat = capacityAh;
                    arr0[0] = capFloat;
                    String capacityFormatted = String.format(locale, "%.1f Ah", Arrays.copyOf(arr0, 1));
                    AppActions.StatRow(capacityLabel, capacityFormatted, composer, 0);

                    String energyLabel = L0.a.M(2131427784, composer);
                    Locale locale2 = Locale.getDefault();
                    Object[] arr1 = new Object[1];
                    Float energyFloat = energyWh;
                    arr1[0] = energyFloat;
                    String energyFormatted = String.format(locale2, "%.0f Wh", Arrays.copyOf(arr1, 1));
                    AppActions.StatRow(energyLabel, energyFormatted, composer, 0);

                    double distanceKm = distanceM / 1000.0;
                    // The consumption row needs a positive energy and more than 0.05 km, so very
                    // short trips do not yield huge ratios. For example, 1500 Wh over 30,000 m
                    // gives 30 km and "50 Wh/km", while 40 m (0.04 km) omits the row.
                    if (energyWh > 0.0f && distanceKm > 0.05) {
                        String consumptionLabel = L0.a.M(2131427783, composer);
                        double whPerKm = energyWh / distanceKm;
                        Locale locale3 = Locale.getDefault();
                        Object[] arr2 = new Object[1];
                        Double consumptionDouble = whPerKm;
                        arr2[0] = consumptionDouble;
                        String consumptionFormatted = String.format(locale3, "%.0f Wh/km", Arrays.copyOf(arr2, 1));
                        AppActions.StatRow(consumptionLabel, consumptionFormatted, composer, 0);
                    }
                }
                composer.q(false);
                composer.T(-587753400);
                // The track block adds the point count, a map container with a box layered over
                // the map, and a button below them.
                if (config.hasTrack()) {
                    D.v2.e(null, 0.0f, 0L, composer, 0, 7);
                    String pointsLabel = L0.a.M(2131427818, composer);
                    String pointsValue = String.valueOf(config.points.size());
                    AppActions.StatRow(pointsLabel, pointsValue, composer, 0);

                    FillElement mapWidthFill = androidx.compose.foundation.layout.c_2.a;
                    // The map container takes its size from mapWidthFill combined with 220, which
                    // keeps a fixed value regardless of the track length.
                    S.q_2 paddedMap = K1.b_2.z(androidx.compose.foundation.layout.c_2.c(mapWidthFill, 220));

                    o0.F_2 mapBox = r.o_2.e(S.b_2.d, false);
                    int compose2 = composer.P;
                    G.m0_2 mapRow = composer.n();
                    S.q_2 mapRowMod = S.a.d(composer, paddedMap);
                    composer.W();
                    if (composer.O_3) {
                        composer.m(lambda);
                    } else {
                        composer.f0();
                    }
                    G.d_2.U(composer, q0.k_2.f, mapBox);
                    G.d_2.U(composer, q0.k_2.e, mapRow);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compose2)) {
                        Helpers.setAndBind(compose2, composer, compose2, composite);
                    }
                    G.d_2.U(composer, q0.k_2.d, mapRowMod);

                    androidx.compose.foundation.layout.a insetsLayout = androidx.compose.foundation.layout.a.a;

                    int mapTrackColor = settings.trackColor.value;
                    float mapWidth = settings.trackWidth.value;
                    S.q_2 mapBackground = insetsLayout.b();

                    // The trip object is cast to Config here, so a Trip that is not also a Config
                    // fails at this call.
                    MapScreenKt.OsmMap(
                        (Config) config,
                        false,
                        settings.trackArrows,
                        null,
                        mapTrackColor,
                        mapWidth,
                        mapBackground,
                        composer,
                        3120
                    );

                    // The box drawn after the map gets this.scope as its U1.a argument, with
                    // insetsLayout.b() as its base modifier, the same one the map used.
                    S.q_2 boxMod = androidx.compose.foundation.a.d(insetsLayout.b(), false, null, (U1.a) this.scope, 7);
                    r.o_2.a(boxMod, composer, 0);
                    // Ends the map container opened by the W call above. The button that follows
                    // therefore sits outside it, below the map.
                    composer.q(true);

                    O.a clearLabel = ThemeTokens.mapButtonContent;
                    // The U1.a from extra is passed to this button together with mapWidthFill and
                    // ThemeTokens.mapButtonContent.
                    D.v2.b((U1.a) extra, mapWidthFill, false, null, null, null, null, null, null, clearLabel, composer, 0x30000030, 0x1fc);
                }
                composer.q(false);
                // Closes the column begun at the top of this branch. It runs after the track block
                // whether or not a track exists.
                composer.q(true);
            }
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}

/*
 * Composable content that picks a panel by the ordinal of phase and feeds it the stored state.
 * Ordinal 0 shows a charging or range panel, 1 an option list above a battery panel, 2 the map
 * panel, 3 the trip panel and 4 the GPS panel; any other ordinal throws. k receives a composer and
 * an int flag. When the flag's low two bits equal 2 and composer.z() is true, nothing is emitted
 * and composer.N() runs instead.
 */
package app.ui;

import java.util.List;

import app.battery.BatteryData;
import app.battery.ChargeState;
import app.battery.RangeEstimate;
import app.route.Helpers;
import app.settings.CraftType;
import app.settings.Settings;
import app.trip.TripStats;
import kotlin.jvm.internal.Intrinsics;
import location.GpsState;

public final class ScreenContent implements U1.e_2 {
    public final ActionTarget phase;
    public final ChargeState connectionState;
    public final RangeEstimate deviceInfo;
    public final List items;
    public final GpsState sensor;
    public final Settings link;
    public final U1.a onClick;
    public final boolean enabled;
    public final TripStats shape;
    public final BatteryData pairing;
    public final boolean showHint;
    public final boolean compact;
    public final U1.c_2 onSelect;
    public final U1.a onDismiss;
    public final U1.a onRetry;
    public final Object options;
    public final String title;
    public final U1.c_2 onChange;
    public final G.S0_2 progress;
    public final G.b0_2 selected;

    public ScreenContent(ActionTarget phase, ChargeState connectionState, RangeEstimate deviceInfo, List items, GpsState sensor, Settings link, U1.a onClick, boolean enabled, TripStats shape, BatteryData pairing, boolean showHint, boolean compact, U1.c_2 onSelect, U1.a onDismiss, U1.a onRetry, List options, String title, U1.c_2 onChange, G.S0_2 progress, G.b0_2 selected) {
        this.phase = phase;
        this.connectionState = connectionState;
        this.deviceInfo = deviceInfo;
        this.items = items;
        this.sensor = sensor;
        this.link = link;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.pairing = pairing;
        this.showHint = showHint;
        this.compact = compact;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.options = options;
        this.title = title;
        this.onChange = onChange;
        this.progress = progress;
        this.selected = selected;
    }

    @Override
    public final Object k(Object first, Object second) {
        G.p_2 composer = (G.p_2) first;
        // Example: a flag of 6 has low bits 2, so skipping is possible; a flag of 7 has low bits
        // 3, so the content is always emitted.
        if ((((Number) second).intValue() & 3) != 2 || !composer.z()) {
            // Each branch calls composer.T with its own number and ends with composer.q(false), so
            // a new branch should follow the same pattern.
            int ordinal = this.phase.ordinal();
            if (ordinal != 0) {
                BatteryData batteryData = this.pairing;
                Settings settings = this.link;
                if (ordinal == 1) {
                    composer.T(-1835012342);
                    S.n_2 modifierCompanion = S.n_2.a;
                    r.r_2 measurePolicy = r.q_2.a(r.k_2.c, S.b_2.p, composer, 0);
                    int compositeKeyHash = composer.P;
                    G.m0_2 localMap = composer.n();
                    S.q_2 modifier = S.a.d(composer, modifierCompanion);
                    q0.l_2.c.getClass();
                    q0.j_2 constructor = q0.k_2.b;
                    composer.W();
                    // Depending on O_3, either m(constructor) or f0() runs before the measure
                    // policy, local map and modifier are written with G.d_2.U.
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.f0();
                    }
                    G.d_2.U(composer, q0.k_2.f, measurePolicy);
                    G.d_2.U(composer, q0.k_2.e, localMap);
                    q0.i_2 setHash = q0.k_2.g;
                    // The hash is written when O_3 is set or when I() differs from the current
                    // hash, for example a stored 41 against a current 42.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), Integer.valueOf(compositeKeyHash))) {
                        Helpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    G.d_2.U(composer, q0.k_2.d, modifier);
                    AppActions.OptionList((List) this.options, this.title, this.onChange, composer, 0);
                    AppActions.BatteryPanel(batteryData, settings.lowSocPercent, composer, 0);
                    composer.q(true);
                    composer.q(false);
                } else if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            composer.T(-1835018588);
                            composer.q(false);
                            // An unknown ordinal still calls q(false) before throwing H1.d_2.
                            throw new H1.d_2(0);
                        }
                        composer.T(-1834959850);
                        AppActions.GpsPanel(this.sensor, composer, 0);
                        composer.q(false);
                    } else {
                        composer.T(-1834985127);
                        boolean hasBattery = batteryData != null;
                        boolean compact = this.compact;
                        // active requires enabled plus either autoPauseOn or compact; for example,
                        // enabled with autoPauseOn false and compact true is active.
                        boolean active = this.enabled && (settings.autoPauseOn || compact);
                        composer.T(-1834968779);
                        U1.c_2 onSelect = this.onSelect;
                        // Using | instead of || means both g and h are called on every run, even
                        // when the first already reports a change.
                        boolean changed = composer.g(onSelect) | composer.h(compact);
                        Object remembered = composer.I();
                        // reuse the remembered callback unless its inputs changed
                        if (changed || remembered == G.l_2.a) {
                            remembered = new NegatedToggle(onSelect, compact);
                            composer.c0(remembered);
                        }
                        composer.q(false);
                        AppActions.TripPanel(this.enabled, this.shape, settings, hasBattery, this.showHint, active, (U1.a) remembered, this.onDismiss, this.onRetry, composer, 0);
                        composer.q(false);
                    }
                } else {
                    composer.T(-1835001968);
                    // The marker resource id depends on the settings: with boatMarker off one id
                    // is used, with it on and craft CANOE a second, and with any other craft a
                    // third.
                    AppActions.MapPanel(this.items, this.sensor.latitude, this.sensor.longitude, this.sensor.bearing, settings.mapOrientation, this.onClick, ((Number) this.progress.getValue()).floatValue(), ((Boolean) this.selected.getValue()).booleanValue(), !settings.boatMarker ? 2131034134 : settings.craft == CraftType.CANOE ? 2131034135 : 2131034136, composer, 0);
                    composer.q(false);
                }
            } else {
                composer.T(-1835016601);
                ChargeState chargeState = this.connectionState;
                // When charging, the charge state goes to ChargingPanel; otherwise RangePanel gets
                // deviceInfo, so deviceInfo is read only when not charging.
                if (chargeState.charging) {
                    composer.T(-1835015972);
                    AppActions.ChargingPanel(chargeState, composer, 0);
                } else {
                    composer.T(-1835015206);
                    AppActions.RangePanel(this.deviceInfo, composer, 0);
                }
                composer.q(false);
                composer.q(false);
            }
        } else {
            composer.N();
        }
        return kotlin.Unit.INSTANCE;
    }
}

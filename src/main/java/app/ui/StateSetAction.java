/*
 * Implements a family of no-argument callbacks, each writing one fixed or derived value into a
 * shared MutableState, chosen by the variant given at construction. Variants 0 to 14 store a
 * Boolean or EmptyValue, some of them through AppActions.setFlag. Variant 15 derives a parent
 * Screen from the current one. The remaining variants, including any value outside 0 to 28, store
 * a specific Screen. Every path returns Unit.
 */
package app.ui;

import app.devices.actions.Screen;
import app.gpx.EmptyValue;
import compose.MutableState;
import kotlin.Unit;
import functions.NoArgFunction;

public final class StateSetAction implements U1.Function0 {
    public final int variant;
    public final MutableState state;

    /**
     * The argument order is state first, then variant, which is the reverse of the field order.
     */
    public StateSetAction(MutableState value, int variant) {
        this.variant = variant;
        this.state = value;
    }

    @Override
    public final Object invoke() {
        // Each case writes once and returns. Several variants share an outcome: for example, 16,
        // 19 and 24 all store SETTINGS, and 22 and 25 both store TRIPS.
        switch (this.variant) {
            case 0:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                // Variants 6, 9, 11 and 13 go through AppActions.setFlag instead of writing the
                // state directly.
                AppActions.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 9:
                AppActions.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 10:
                // The only case that stores a value that is neither a Boolean nor a Screen.
                this.state.setValue(EmptyValue.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                AppActions.setFlag(this.state, true);
                return Unit.INSTANCE;
            case 12:
                // Boolean.TRUE here and the autoboxed true in other cases store the same value.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                AppActions.setFlag(this.state, true);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 15: {
                MutableState screenState = this.state;
                // The current value must be a non-null Screen, because the cast and the ordinal
                // call fail otherwise.
                Screen currentScreen = (Screen) screenState.getValue();
                // The mapping goes by ordinal position, so reordering the Screen constants changes
                // which parent is chosen. Traced: 4 gives TRIP_DETAIL; 3 or 5 gives TRIPS; 6 gives
                // ROUTE_DETAIL; 10 to 14, 17 and 18 give SETTINGS; anything else, for example 0 or
                // 7, falls to SPEED.
                int ordinal = currentScreen.ordinal();
                Screen screen2;
                if (ordinal == 4) {
                    screen2 = Screen.TRIP_DETAIL;
                } else if (ordinal != 3 && ordinal != 5) {
                    if (ordinal != 6) {
                        if (ordinal != 17 && ordinal != 18) {
                            switch (ordinal) {
                                default:
                                    screen2 = Screen.SPEED;
                                    break;
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                    screen2 = Screen.SETTINGS;
                                    break;
                            }
                        } else {
                            screen2 = Screen.SETTINGS;
                        }
                    } else {
                        screen2 = Screen.ROUTE_DETAIL;
                    }
                } else {
                    screen2 = Screen.TRIPS;
                }
                screenState.setValue(screen2);
                return Unit.INSTANCE;
            }
            case 16:
                this.state.setValue(Screen.SETTINGS);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Screen.SETTINGS_NAV);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Screen.SETTINGS_NOTIF);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Screen.SETTINGS);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Screen.SETTINGS_DASHBOARD);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Screen.TRIP_MAP);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Screen.TRIPS);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Screen.SETTINGS_GENERAL);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Screen.SETTINGS);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Screen.TRIPS);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Screen.ROUTE_MAP);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Screen.ROUTE_DETAIL);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Screen.TRIP_DETAIL);
                return Unit.INSTANCE;
            // Any variant not listed, including negative values and values above 28, lands here
            // and stores SETTINGS_APPEARANCE.
            default:
                this.state.setValue(Screen.SETTINGS_APPEARANCE);
                return Unit.INSTANCE;
        }
    }
}

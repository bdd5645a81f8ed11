/*
 * Selects a screen by writing a Screen value into screenState$delegate through setValue. The value
 * is chosen by caseIndex, so one class can back several navigation callbacks that each fix their
 * own index.
 */
package app.devices.actions;

import G.b0_2;

public final class ScreenSelector implements U1.a {
    public final int caseIndex;
    public final b0_2 screenState$delegate;

    /**
     * caseIndex is fixed at construction, so each instance always selects the same screen every
     * time c runs.
     */
    public ScreenSelector(b0_2 mutableState, int i) {
        this.caseIndex = i;
        this.screenState$delegate = mutableState;
    }

    @Override
    public final Object c() {
        b0_2 mutableState = this.screenState$delegate;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Several indices share a target: 0 and 1 both select SPEED, and 3 together with 8 through
        // 11 all select SETTINGS.
        switch (this.caseIndex) {
            case 0:
                mutableState.setValue(Screen.SPEED);
                return unit;
            case 1:
                mutableState.setValue(Screen.SPEED);
                return unit;
            case 2:
                mutableState.setValue(Screen.SETTINGS_TRACKS);
                return unit;
            case 3:
                mutableState.setValue(Screen.SETTINGS);
                return unit;
            case 4:
                mutableState.setValue(Screen.LIVE_MAP);
                return unit;
            case 5:
                mutableState.setValue(Screen.SETTINGS_GPS);
                return unit;
            case 6:
                mutableState.setValue(Screen.SETTINGS_NAV);
                return unit;
            case 7:
                mutableState.setValue(Screen.SETTINGS_DEV);
                return unit;
            case 8:
                mutableState.setValue(Screen.SETTINGS);
                return unit;
            case 9:
                mutableState.setValue(Screen.SETTINGS);
                return unit;
            case 10:
                mutableState.setValue(Screen.SETTINGS);
                return unit;
            case 11:
                mutableState.setValue(Screen.SETTINGS);
                return unit;
            // Any index not listed above, including 12 and higher or a negative one, selects
            // SETTINGS_MAPDATA.
            default:
                mutableState.setValue(Screen.SETTINGS_MAPDATA);
                return unit;
        }
    }
}

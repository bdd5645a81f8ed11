/*
 * Maps a fixed kind number to one navigation value and hands it to $navigate each time c() is
 * called: kinds 0 and 1 send Language.GERMAN and Language.ENGLISH, kinds 2 to 8 send Screen
 * values, and any other kind, such as 9 or -1, sends Screen.ABOUT.
 */
package app.ui;

import app.devices.actions.Screen;
import app.language.Language;

public final class MenuSelectionCallback implements U1.a {
    public final U1.c_2 $navigate;
    public final int kind;

    public MenuSelectionCallback(int i, U1.c_2 navigate) {
        this.kind = i;
        this.$navigate = navigate;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                // The same $navigate receives Language values for kinds 0 and 1 but Screen values
                // for the rest, so it must accept whichever type its kind produces.
                this.$navigate.o(Language.GERMAN);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$navigate.o(Language.ENGLISH);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.$navigate.o(Screen.SPEED);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.$navigate.o(Screen.LIVE_MAP);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.$navigate.o(Screen.TRIPS);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.$navigate.o(Screen.BATTERY);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.$navigate.o(Screen.ANCHOR);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.$navigate.o(Screen.WEATHER);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.$navigate.o(Screen.SETTINGS);
                return kotlin.Unit.INSTANCE;
            default:
                this.$navigate.o(Screen.ABOUT);
                return kotlin.Unit.INSTANCE;
        }
    }
}

package app.devices.actions;

import G.b0_2;

/**
 * A sub-page link of the screen switch: sets tabState to the screen of index, with the same index map as
 * ScreenSelector (0/1 SPEED, 2 SETTINGS_TRACKS, 3 and 8-11 SETTINGS, 4 LIVE_MAP, 5 SETTINGS_GPS, 6 SETTINGS_NAV,
 * 7 SETTINGS_DEV, else SETTINGS_MAPDATA), which it hands on to.
 */
public final class Connection implements U1.a {
    public final ScreenSelector selector;

    public Connection(b0_2 tabState, int index) {
        this.selector = new ScreenSelector(tabState, index);
    }

    @Override
    public final Object c() {
        return this.selector.c();
    }
}

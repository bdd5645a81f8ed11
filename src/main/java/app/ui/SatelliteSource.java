package app.ui;

import java.util.List;

/** The result of the map-data update check: the tiles that have a newer version on the server (none: up to date). */
public final class SatelliteSource {
    public final List items;

    public SatelliteSource(List items) {
        this.items = items;
    }
}

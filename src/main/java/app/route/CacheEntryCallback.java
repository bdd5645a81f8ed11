package app.route;

import app.ui.SpeedLimitZone;
import app.util.UtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The callback AppConfig.scanCache/readCachedTiles hand each cached tile's JSON text to: it adds what lies inside
 * the bounds (inclusive) to the list. Mode 0: the speed-limit zones (SpeedLimitLoader); mode 1: the obstacles
 * (MapPointLoader). Text that is not JSON throws, so that the scan reports the tile as unreadable.
 */
public final class CacheEntryCallback implements U1.c_2 {
    public final ArrayList out;
    public final double south;
    public final double north;
    public final double west;
    public final double east;
    public final int mode;

    public CacheEntryCallback(ArrayList out, double south, double north, double west, double east, int mode) {
        this.out = out;
        this.south = south;
        this.north = north;
        this.west = west;
        this.east = east;
        this.mode = mode;
    }

    @Override
    public final Object o(Object json) {
        if (mode == 0) {
            List<SpeedLimitZone> zones = UtilsKt.parseSpeedLimits((String) json);
            if (zones == null) {
                throw new IllegalStateException("tile is not JSON");
            }
            for (SpeedLimitZone zone : zones) {
                if (inside(zone.lat, zone.lon)) {
                    out.add(zone);
                }
            }
        } else {
            for (Obstacle obstacle : ApiClient.toObstacles(ApiClient.parseElements((String) json))) {
                if (inside(obstacle.lat, obstacle.lon)) {
                    out.add(obstacle);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private boolean inside(double lat, double lon) {
        return lat >= south && lat <= north && lon >= west && lon <= east;
    }
}

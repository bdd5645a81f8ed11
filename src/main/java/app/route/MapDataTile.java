package app.route;

import java.util.Locale;

/**
 * One 1°×1° cell of the offline map data: the whole degrees of its south-west corner, by floor. Its key names the
 * cell in the tile index and its file
 * {@code <key>.json.gz} under filesDir/mapdata, e.g. "47_8" for lat 47..48, lon 8..9 and "-34_-59" south-west of
 * Greenwich.
 */
public final class MapDataTile {
    public final int lat;
    public final int lon;

    public MapDataTile(int lat, int lon) {
        this.lat = lat;
        this.lon = lon;
    }

    /** The cell that holds a position. */
    public static MapDataTile at(double lat, double lon) {
        return new MapDataTile((int) Math.floor(lat), (int) Math.floor(lon));
    }

    /** The cell of a key as key() writes it, or null for any other text. */
    public static MapDataTile fromKey(String key) {
        int cut = key.indexOf('_', 1);
        if (cut < 0) {
            return null;
        }
        try {
            return new MapDataTile(Integer.parseInt(key.substring(0, cut)), Integer.parseInt(key.substring(cut + 1)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String key() {
        return String.format(Locale.ROOT, "%d_%d", lat, lon);
    }

    /** Orders the cells of the cache list: south to north, then west to east. */
    public String sortKey() {
        return String.format(Locale.ROOT, "%04d_%04d", lat + 1000, lon + 1000);
    }

    public String fileName() {
        return key() + ".json.gz";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapDataTile)) {
            return false;
        }
        MapDataTile cell = (MapDataTile) other;
        return lat == cell.lat && lon == cell.lon;
    }

    @Override
    public int hashCode() {
        return lat * 31 + lon;
    }

    @Override
    public String toString() {
        return "Tile(" + key() + ")";
    }
}

/*
 * Holds a generation stamp and two raw maps, tiles and dates, as a value compared field by field.
 * equals and hashCode call methods on all three fields directly, so each one must be non-null.
 */
package app.route;

import java.util.HashMap;

public final class TileIndex {
    public final String generatedAt;
    public final HashMap dates;
    public final HashMap tiles;

    /**
     * The arguments come in the order generatedAt, tiles, dates, unlike the field declaration
     * order.
     */
    public TileIndex(String generatedAt, HashMap tiles, HashMap dates) {
        this.generatedAt = generatedAt;
        this.tiles = tiles;
        this.dates = dates;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileIndex)) {
            return false;
        }
        TileIndex other = (TileIndex) obj;
        return this.generatedAt.equals(other.generatedAt) && this.tiles.equals(other.tiles) && this.dates.equals(other.dates);
    }

    public final int hashCode() {
        // The hash chains as ((hash(generatedAt) * 31 + hash(tiles)) * 31) + hash(dates).
        return this.dates.hashCode() + ((this.tiles.hashCode() + (this.generatedAt.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Index(generated=" + this.generatedAt + ", tiles=" + this.tiles + ", dates=" + this.dates + ')';
    }
}

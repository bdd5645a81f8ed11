/*
 * Holds a point as two integer coordinates compared by exact value, which makes it suitable as a
 * map or set key, and converts it to a LatLon on request.
 */
package app.route;

public final class Node {
    public final int lat;
    public final int lon;

    public Node(int lat, int lon) {
        this.lat = lat;
        this.lon = lon;
    }

    // Coordinates are stored in millionths of a degree
    public final LatLon toLatLon() {
        // For example, lat 52520008 gives 52.520008; dividing by a double keeps all six decimals.
        return new LatLon(this.lat / 1000000.0d, this.lon / 1000000.0d);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node other = (Node) obj;
        return this.lat == other.lat && this.lon == other.lon;
    }

    public final int hashCode() {
        return Integer.hashCode(this.lon) + (Integer.hashCode(this.lat) * 31);
    }

    public final String toString() {
        return "Node(lat=" + this.lat + ", lon=" + this.lon + ')';
    }
}

/*
 * Holds a point and a direction angle in degrees as an immutable value compared field by field
 * with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package app.route;

public final class FlowMark {
    public final double angleDeg;
    public final double x;
    public final double y;

    /**
     * The arguments come in the order x, y, angleDeg, which differs from the field declaration
     * order.
     */
    public FlowMark(double x, double y, double angleDeg) {
        this.x = x;
        this.y = y;
        this.angleDeg = angleDeg;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowMark)) {
            return false;
        }
        FlowMark other = (FlowMark) obj;
        return Double.compare(this.x, other.x) == 0 && Double.compare(this.y, other.y) == 0 && Double.compare(this.angleDeg, other.angleDeg) == 0;
    }

    public final int hashCode() {
        // The hash chains as (hash(y) + hash(x) * 31) * 31 + hash(angleDeg).
        int hash = Helpers.mixDoubleHash(this.y, Double.hashCode(this.x) * 31, 31);
        return Double.hashCode(this.angleDeg) + hash;
    }

    public final String toString() {
        return "FlowMark(x=" + this.x + ", y=" + this.y + ", angleDeg=" + this.angleDeg + ')';
    }

}

/*
 * Holds an index, a distance restMeters and an arrived flag as an immutable value with field-wise
 * equality and German labels in toString.
 */
package app.route;

public final class FollowingState {
    public final boolean arrived;
    public final double restMeters;
    public final int index;

    /**
     * The arguments come in the order index, restMeters, arrived, which is the reverse of the
     * field declaration order.
     */
    public FollowingState(int index, double restMeters, boolean arrived) {
        this.index = index;
        this.restMeters = restMeters;
        this.arrived = arrived;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowingState)) {
            return false;
        }
        FollowingState followingState = (FollowingState) obj;
        // restMeters is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return this.index == followingState.index && Double.compare(this.restMeters, followingState.restMeters) == 0 && this.arrived == followingState.arrived;
    }

    public final int hashCode() {
        // Integer.hashCode(index) is the index itself, so index 2 gives seed 62; the hash of
        // restMeters is added to that, and the sum is multiplied by 31.
        int hash = Helpers.mixDoubleHash(this.restMeters, Integer.hashCode(this.index) * 31, 31);
        return Boolean.hashCode(this.arrived) + hash;
    }

    public final String toString() {
        return "Folgestand(index=" + this.index + ", restM=" + this.restMeters + ", angekommen=" + this.arrived + ')';
    }
}

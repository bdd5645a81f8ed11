/*
 * Holds four values that the constructor rejects when null: a start LatLon, a second LatLon, a
 * CraftType and a RouteOk. Because all four are checked up front, hashCode and toString can use
 * each field without a null guard.
 */
package app.ui;

import app.route.LatLon;
import app.route.RouteOk;
import app.settings.CraftType;
import kotlin.jvm.internal.Intrinsics;

public final class CraftHint {
    public final CraftType craft;
    public final LatLon at;
    public final LatLon from;
    public final RouteOk route;

    /**
     * The parameter order (from, at, craft, route) differs from the field declaration order;
     * callers must follow the parameter order.
     */
    public CraftHint(LatLon from, LatLon at, CraftType craft, RouteOk route) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(at, "at");
        Intrinsics.checkNotNullParameter(craft, "craft");
        Intrinsics.checkNotNullParameter(route, "route");
        this.from = from;
        this.at = at;
        this.craft = craft;
        this.route = route;
    }

    /**
     * craft is compared by identity and the other fields through Intrinsics.areEqual. hashCode must keep
     * using these same four fields so that equal hints hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CraftHint)) return false;
        CraftHint other = (CraftHint) o;
        return Intrinsics.areEqual(this.from, other.from)
                && Intrinsics.areEqual(this.at, other.at)
                && this.craft == other.craft
                && Intrinsics.areEqual(this.route, other.route);
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold in the order from, at, craft, route. With field hashes 1,
        // 2, 3 and 4 it gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = this.from.hashCode();
        result = result * 31 + this.at.hashCode();
        result = result * 31 + this.craft.hashCode();
        return result * 31 + this.route.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the fields in the same order that hashCode folds them.
        return "CraftHint(from=" + this.from + ", at=" + this.at
                + ", craft=" + this.craft + ", route=" + this.route + ")";
    }
}

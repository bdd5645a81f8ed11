package app.ui;

import app.route.LatLon;
import app.route.RouteOk;
import app.settings.CraftType;

public final class CraftHint {
    public final CraftType craft;
    public final LatLon at;
    public final LatLon from;
    public final RouteOk route;

    public CraftHint(LatLon from, LatLon at, CraftType craft, RouteOk route) {
        V1.j_2.e(from, "from");
        V1.j_2.e(at, "at");
        V1.j_2.e(craft, "craft");
        V1.j_2.e(route, "route");
        this.from = from;
        this.at = at;
        this.craft = craft;
        this.route = route;
    }

    /**
     * craft is compared by identity and the other fields through V1.j_2.a. hashCode must keep
     * using these same four fields so that equal hints hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CraftHint)) return false;
        CraftHint other = (CraftHint) o;
        return V1.j_2.a(this.from, other.from)
                && V1.j_2.a(this.at, other.at)
                && this.craft == other.craft
                && V1.j_2.a(this.route, other.route);
    }

    @Override
    public final int hashCode() {
        // Combines hashes with a multiplier of 31 in the order from, at, craft, route. For
        // example, reordering the fields changes the hash values but not equality.
        int result = this.from.hashCode();
        result = result * 31 + this.at.hashCode();
        result = result * 31 + this.craft.hashCode();
        return result * 31 + this.route.hashCode();
    }

    @Override
    public final String toString() {
        return "CraftHint(from=" + this.from + ", at=" + this.at
                + ", craft=" + this.craft + ", route=" + this.route + ")";
    }
}

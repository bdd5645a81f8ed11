/*
 * Carries a computed route as a value with final fields: the path, water and obstacle lists, the
 * restricted and portage parts with their metre totals, and the upstream and downstream totals.
 * equals, hashCode and toString all work over the same nine fields in the same order.
 */
package app.route;

import java.util.ArrayList;
import java.util.List;

public final class RouteOk implements RouteResult {

    public final ArrayList path;
    public final ArrayList water;
    public final ArrayList obstacles;
    public final double restrictedM;
    /**
     * restricted and portage are stored as Object although the constructor takes Lists; equals and
     * hashCode still call their own methods, so neither may be null.
     */
    public final Object restricted;
    public final double upstreamM;
    public final double downstreamM;
    public final double portageM;
    public final Object portage;

    public RouteOk(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, double d, List list, double d2, double d3, double d4, List list2) {
        this.path = arrayList;
        this.water = arrayList2;
        this.obstacles = arrayList3;
        this.restrictedM = d;
        this.restricted = list;
        this.upstreamM = d2;
        this.downstreamM = d3;
        this.portageM = d4;
        this.portage = list2;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; lists use
     * their own equals and doubles use Double.compare, so NaN equals NaN and 0.0 differs from
     * -0.0.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteOk)) {
            return false;
        }
        RouteOk routeOk = (RouteOk) obj;
        if (!this.path.equals(routeOk.path)) {
            return false;
        }
        if (!this.water.equals(routeOk.water)) {
            return false;
        }
        if (!this.obstacles.equals(routeOk.obstacles)) {
            return false;
        }
        if (Double.compare(this.restrictedM, routeOk.restrictedM) != 0) {
            return false;
        }
        if (!this.restricted.equals(routeOk.restricted)) {
            return false;
        }
        if (Double.compare(this.upstreamM, routeOk.upstreamM) != 0) {
            return false;
        }
        if (Double.compare(this.downstreamM, routeOk.downstreamM) != 0) {
            return false;
        }
        if (Double.compare(this.portageM, routeOk.portageM) != 0) {
            return false;
        }
        if (!this.portage.equals(routeOk.portage)) {
            return false;
        }
        return true;
    }

    /**
     * Begins with path times 31 plus water, then multiplies by 31 between each later field; the
     * four doubles go through Helpers.combineDoubleHash, and portage is added last with no final
     * multiply.
     */
    public int hashCode() {
        int result = (this.water.hashCode() + this.path.hashCode() * 31) * 31;
        result = (this.obstacles.hashCode() + result) * 31;
        result = Helpers.combineDoubleHash(this.restrictedM, result, 31);
        result = (this.restricted.hashCode() + result) * 31;
        result = Helpers.combineDoubleHash(this.upstreamM, result, 31);
        result = Helpers.combineDoubleHash(this.downstreamM, result, 31);
        result = Helpers.combineDoubleHash(this.portageM, result, 31);
        return this.portage.hashCode() + result;
    }

    public String toString() {
        return "Ok(path=" + this.path + ", water=" + this.water + ", obstacles=" + this.obstacles + ", restrictedM=" + this.restrictedM + ", restricted=" + this.restricted + ", upstreamM=" + this.upstreamM + ", downstreamM=" + this.downstreamM + ", portageM=" + this.portageM + ", portage=" + this.portage + ")";
    }
}

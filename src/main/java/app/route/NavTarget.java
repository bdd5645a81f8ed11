/*
 * Holds one planned leg as a value with final fields: its target, way kind, path and distance, the
 * water, obstacle, restricted and portage lists with their metre totals, and an optional start,
 * craft, approach and sequence. The constructor with a trailing int fills chosen arguments with
 * defaults picked by its bits, copy$default makes a changed copy, and equals, hashCode and
 * toString work on the sixteen primary fields. Each of the seven alias fields is set in the
 * constructor to the same reference or value as one primary field.
 */
package app.route;

import app.settings.CraftType;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** One leg of a planned route: its target, the way there, and what lies along it. */
public final class NavTarget {

    /**
     * Never null: both constructors and copy$default check it, and hashCode calls its hashCode
     * directly.
     */
    public final LatLon target;
    public final WayKind mode;
    public final List path;
    /**
     * copy$default never keeps this value; it always takes a new one from its d argument.
     */
    public final double distanceM;
    public final List water;
    public final List obstacles;
    /**
     * restrictedM, upstreamM, downstreamM and portageM become 0.0 when their bit is set in the
     * defaulting constructor.
     */
    public final double restrictedM;
    public final List restricted;
    public final double upstreamM;
    public final double downstreamM;
    public final double portageM;
    public final List portage;

    /** Where this leg was planned from, or null. */
    public final LatLon plannedFrom;

    /** The craft the leg is planned for, or null. */
    public final CraftType craft;

    /** The approach point of the leg, or null. */
    public final LatLon approach;

    /** The leg's place in the order, or null. */
    public final Integer sequence;

    /**
     * The fields above under the names TripSummaryContent reads: the bearing points at nextWaypoint (approach),
     * else destination (plannedFrom), else origin (target); savedRouteId (sequence) is null for a route not saved.
     */
    public final LatLon destination;
    public final LatLon nextWaypoint;
    public final LatLon origin;
    public final WayKind kind;
    public final List points;
    public final double totalDistanceM;
    public final Integer savedRouteId;

    /**
     * Each set bit of i4 replaces the matching argument: 16 water, 32 obstacles, 64 restrictedM,
     * 128 restricted, 256 upstreamM, 512 downstreamM, 1024 portageM, 2048 portage, 4096
     * plannedFrom, 8192 craft, 16384 approach, 32768 sequence. Lists take I1.t_2.d, doubles 0.0,
     * the rest null; the first four arguments are always used as given. Example: i4 = 4096 | 64
     * keeps every argument but sets plannedFrom to null and restrictedM to 0.0.
     */
    public NavTarget(
            LatLon latLon,
            WayKind wayKind,
            List list,
            double d,
            List list2,
            List list3,
            double d2,
            List list4,
            double d3,
            double d4,
            double d5,
            List list5,
            LatLon latLon2,
            CraftType craftType,
            LatLon latLon3,
            Integer num,
            int i4) {
        this(latLon, wayKind, list, d, (i4 & 16) != 0 ? I1.t_2.d : list2, (i4 & 32) != 0 ? I1.t_2.d : list3, (i4 & 64) != 0 ? 0.0 : d2, (i4 & 128) != 0 ? I1.t_2.d : list4, (i4 & 256) != 0 ? 0.0 : d3, (i4 & 512) != 0 ? 0.0 : d4, (i4 & 1024) != 0 ? 0.0 : d5, (i4 & 2048) != 0 ? I1.t_2.d : list5, (i4 & 4096) != 0 ? null : latLon2, (i4 & 8192) != 0 ? null : craftType, (i4 & 16384) != 0 ? null : latLon3, (i4 & 32768) != 0 ? null : num);
    }

    /**
     * Copies original with the new distance d; list replaces path unless bit 4 of i is set, and
     * sequence is kept from original only when bit 32768 is set. approach is kept only when bit
     * 16384 is set; when that bit is clear the copy's approach is null, whatever the original
     * held. Every other field is carried over unchanged, so the copy shares the original's list
     * references.
     */
    public static NavTarget copy$default(NavTarget original, List list, double d, Integer sequence, int i) {
        if ((i & 4) != 0) {
            list = original.path;
        }
        LatLon approach = (i & 16384) != 0 ? original.approach : null;
        if ((i & 32768) != 0) {
            sequence = original.sequence;
        }
        // Repeats on the original's fields and the chosen path the same named checks the main
        // constructor makes.
        Intrinsics.checkNotNullParameter(original.target, "target");
        Intrinsics.checkNotNullParameter(original.mode, "mode");
        Intrinsics.checkNotNullParameter(list, "path");
        Intrinsics.checkNotNullParameter(original.water, "water");
        Intrinsics.checkNotNullParameter(original.obstacles, "obstacles");
        Intrinsics.checkNotNullParameter(original.restricted, "restricted");
        Intrinsics.checkNotNullParameter(original.portage, "portage");
        return new NavTarget(
                original.target,
                original.mode,
                list,
                d,
                original.water,
                original.obstacles,
                original.restrictedM,
                original.restricted,
                original.upstreamM,
                original.downstreamM,
                original.portageM,
                original.portage,
                original.plannedFrom,
                original.craft,
                approach,
                sequence
        );
    }

    /**
     * Compares the sixteen primary fields in declaration order and stops at the first difference;
     * the aliases need no check because they mirror those fields. Doubles go through
     * Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavTarget)) {
            return false;
        }
        NavTarget navTarget = (NavTarget) obj;
        if (!Intrinsics.areEqual(this.target, navTarget.target)) {
            return false;
        }
        if (this.mode != navTarget.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, navTarget.path)) {
            return false;
        }
        if (Double.compare(this.distanceM, navTarget.distanceM) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.water, navTarget.water)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.obstacles, navTarget.obstacles)) {
            return false;
        }
        if (Double.compare(this.restrictedM, navTarget.restrictedM) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restricted, navTarget.restricted)) {
            return false;
        }
        if (Double.compare(this.upstreamM, navTarget.upstreamM) != 0) {
            return false;
        }
        if (Double.compare(this.downstreamM, navTarget.downstreamM) != 0) {
            return false;
        }
        if (Double.compare(this.portageM, navTarget.portageM) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portage, navTarget.portage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plannedFrom, navTarget.plannedFrom)) {
            return false;
        }
        if (this.craft != navTarget.craft) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approach, navTarget.approach)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequence, navTarget.sequence)) {
            return false;
        }
        return true;
    }

    /**
     * Folds in the primary fields in the same order as equals, multiplying by 31 between steps;
     * doubles go through Helpers.combineDoubleHash, and each nullable field adds 0 when null.
     */
    public int hashCode() {
        int result = (this.mode.hashCode() + this.target.hashCode() * 31) * 31;
        result = (this.path.hashCode() + result) * 31;
        result = Helpers.combineDoubleHash(this.distanceM, result, 31);
        result = (this.water.hashCode() + result) * 31;
        result = (this.obstacles.hashCode() + result) * 31;
        result = Helpers.combineDoubleHash(this.restrictedM, result, 31);
        result = (this.restricted.hashCode() + result) * 31;
        result = Helpers.combineDoubleHash(this.upstreamM, result, 31);
        result = Helpers.combineDoubleHash(this.downstreamM, result, 31);
        result = Helpers.combineDoubleHash(this.portageM, result, 31);
        result = (this.portage.hashCode() + result) * 31;
        result = (result + (this.plannedFrom == null ? 0 : this.plannedFrom.hashCode())) * 31;
        result = (result + (this.craft == null ? 0 : this.craft.hashCode())) * 31;
        result = (result + (this.approach == null ? 0 : this.approach.hashCode())) * 31;
        return result + (this.sequence == null ? 0 : this.sequence.hashCode());
    }

    /**
     * target and the five lists are passed to Intrinsics.checkNotNullParameter with their names. mode, the metre values
     * and the last four fields are stored without such a call.
     */
    public NavTarget(LatLon latLon, WayKind wayKind, List list, double d, List list2, List list3, double d2, List list4, double d3, double d4, double d5, List list5, LatLon latLon2, CraftType craftType, LatLon latLon3, Integer num) {
        Intrinsics.checkNotNullParameter(latLon, "target");
        Intrinsics.checkNotNullParameter(list, "path");
        Intrinsics.checkNotNullParameter(list2, "water");
        Intrinsics.checkNotNullParameter(list3, "obstacles");
        Intrinsics.checkNotNullParameter(list4, "restricted");
        Intrinsics.checkNotNullParameter(list5, "portage");
        this.target = latLon;
        this.mode = wayKind;
        this.path = list;
        this.distanceM = d;
        this.water = list2;
        this.obstacles = list3;
        this.restrictedM = d2;
        this.restricted = list4;
        this.upstreamM = d3;
        this.downstreamM = d4;
        this.portageM = d5;
        this.portage = list5;
        this.plannedFrom = latLon2;
        this.craft = craftType;
        this.approach = latLon3;
        this.sequence = num;
        // The aliases share references with the primary fields, so points is the same List object
        // as path and origin the same LatLon as target.
        this.destination = latLon2;
        this.nextWaypoint = latLon3;
        this.origin = latLon;
        this.kind = wayKind;
        this.points = list;
        this.totalDistanceM = d;
        this.savedRouteId = num;
    }

    /**
     * Lists the sixteen primary fields and leaves the aliases out.
     */
    public String toString() {
        return "NavTarget(target=" + this.target + ", mode=" + this.mode + ", path=" + this.path + ", distanceM=" + this.distanceM + ", water=" + this.water + ", obstacles=" + this.obstacles + ", restrictedM=" + this.restrictedM + ", restricted=" + this.restricted + ", upstreamM=" + this.upstreamM + ", downstreamM=" + this.downstreamM + ", portageM=" + this.portageM + ", portage=" + this.portage + ", plannedFrom=" + this.plannedFrom + ", craft=" + this.craft + ", anfahrt=" + this.approach + ", folge=" + this.sequence + ")";
    }
}

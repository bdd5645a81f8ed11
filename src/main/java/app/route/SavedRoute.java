/*
 * Holds one saved route as immutable value data: identity, creation time, name, craft, target,
 * point lists and four distance figures. The constructor null-checks the required references and
 * passes createdAt and routeId to ComposeContentBlock. It also mirrors every field into a second
 * set of names. copy builds a changed route under a bit mask. equals, hashCode and toString cover
 * the fourteen primary fields, so two routes with equal content compare equal.
 */
package app.route;

import app.settings.CraftType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SavedRoute extends ComposeContentBlock {
    public final CraftType craft;
    public final long createdAt;
    public final double downstreamM;
    public final double restrictedM;
    public final long routeId;
    public final double upstreamM;
    public final String name;
    public final LatLon target;
    public final List path;
    public final List water;
    public final List obstacles;
    public final List restricted;
    public final List portage;
    public final double portageM;

    public SavedRoute(long routeId, long createdAt, String name, CraftType craft, LatLon target, List path, List water,
            List obstacles, double restrictedM, List restricted, double upstreamM, double downstreamM, double portageM,
            List portage) {
        // createdAt goes first and routeId second, the reverse of this constructor's order.
        super(createdAt, routeId);
        Intrinsics.checkNotNullParameter(craft, "craft");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(water, "water");
        Intrinsics.checkNotNullParameter(obstacles, "obstacles");
        Intrinsics.checkNotNullParameter(restricted, "restricted");
        Intrinsics.checkNotNullParameter(portage, "portage");
        this.routeId = routeId;
        this.createdAt = createdAt;
        this.name = name;
        this.craft = craft;
        this.target = target;
        this.path = path;
        this.water = water;
        this.obstacles = obstacles;
        this.restrictedM = restrictedM;
        this.restricted = restricted;
        this.upstreamM = upstreamM;
        this.downstreamM = downstreamM;
        this.portageM = portageM;
        this.portage = portage;
        // The mirrors pair off in argument order: target to start, path to points, water to
        // segments, obstacles to waypoints, and so on down to portage to hazards; they hold the
        // same references and values as the primary fields.
        this.start = target;
        this.points = path;
        this.segments = water;
        this.waypoints = obstacles;
        this.averageSpeed = restrictedM;
        this.legs = restricted;
        this.minDepth = upstreamM;
        this.maxDepth = downstreamM;
        this.elapsedHours = portageM;
        this.hazards = portage;
    }

    // Each set bit of mask keeps the route's own value instead of the argument.
    public static SavedRoute copy(SavedRoute route, long newRouteId, String newName, CraftType newCraft,
            ArrayList newPath, ArrayList newWater, ArrayList newObstacles, double newRestrictedM, List newRestricted,
            double newUpstreamM, double newDownstreamM, double newPortageM, List newPortage, int mask) {
        // Bits follow argument positions: 1 id, 4 name, 8 craft, 0x20 path through 0x2000 portage.
        // Bits 2 and 0x10 are never tested because createdAt and target always come from route.
        // For example, mask 0x5 keeps the id and name and takes the craft, lists and distances
        // from the arguments.
        long routeId = (mask & 1) != 0 ? route.routeId : newRouteId;
        String name = (mask & 4) != 0 ? route.name : newName;
        CraftType craft = (mask & 8) != 0 ? route.craft : newCraft;
        List path = (mask & 0x20) != 0 ? route.path : newPath;
        List water = (mask & 0x40) != 0 ? route.water : newWater;
        List obstacles = (mask & 0x80) != 0 ? route.obstacles : newObstacles;
        double restrictedM = (mask & 0x100) != 0 ? route.restrictedM : newRestrictedM;
        List restricted = (mask & 0x200) != 0 ? route.restricted : newRestricted;
        double upstreamM = (mask & 0x400) != 0 ? route.upstreamM : newUpstreamM;
        double downstreamM = (mask & 0x800) != 0 ? route.downstreamM : newDownstreamM;
        double portageM = (mask & 0x1000) != 0 ? route.portageM : newPortageM;
        List portage = (mask & 0x2000) != 0 ? route.portage : newPortage;
        // The checks run after the mask is applied, so a null argument is rejected only when its
        // bit is clear.
        Intrinsics.checkNotNullParameter(craft, "craft");
        LatLon target = route.target;
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(water, "water");
        Intrinsics.checkNotNullParameter(obstacles, "obstacles");
        Intrinsics.checkNotNullParameter(restricted, "restricted");
        Intrinsics.checkNotNullParameter(portage, "portage");
        // The result is a new route whose lists are the very list objects from route or the
        // arguments.
        return new SavedRoute(routeId, route.createdAt, name, craft, target, path, water, obstacles, restrictedM,
                restricted, upstreamM, downstreamM, portageM, portage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedRoute)) {
            return false;
        }
        SavedRoute savedRoute = (SavedRoute) other;
        // Doubles compare through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. The
        // name may be null and is compared null-safely. The mirror fields are not compared because
        // they repeat the primary ones.
        if (this.routeId != savedRoute.routeId || this.createdAt != savedRoute.createdAt || !Intrinsics.areEqual(this.name, savedRoute.name) || this.craft != savedRoute.craft || !Intrinsics.areEqual(this.target, savedRoute.target) || !Intrinsics.areEqual(this.path, savedRoute.path) || !Intrinsics.areEqual(this.water, savedRoute.water) || !Intrinsics.areEqual(this.obstacles, savedRoute.obstacles) || Double.compare(this.restrictedM, savedRoute.restrictedM) != 0 || !Intrinsics.areEqual(this.restricted, savedRoute.restricted) || Double.compare(this.upstreamM, savedRoute.upstreamM) != 0 || Double.compare(this.downstreamM, savedRoute.downstreamM) != 0 || Double.compare(this.portageM, savedRoute.portageM) != 0 || !Intrinsics.areEqual(this.portage, savedRoute.portage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 chain over the same fourteen fields that equals uses, so equal routes
        // hash equally; a null name contributes 0.
        int result = Long.hashCode(this.routeId) * 31;
        result = Helpers.hashLong(this.createdAt, result, 31);
        String str = this.name;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (this.craft.hashCode() + result) * 31;
        result = (this.target.hashCode() + result) * 31;
        result = (this.path.hashCode() + result) * 31;
        result = (this.water.hashCode() + result) * 31;
        result = (this.obstacles.hashCode() + result) * 31;
        result = Helpers.hashDouble(this.restrictedM, result, 31);
        result = (this.restricted.hashCode() + result) * 31;
        result = Helpers.hashDouble(this.upstreamM, result, 31);
        result = Helpers.hashDouble(this.downstreamM, result, 31);
        result = Helpers.hashDouble(this.portageM, result, 31);
        return this.portage.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SavedRoute(id=" + this.routeId + ", createdAt=" + this.createdAt + ", name=" + this.name + ", craft="
                + this.craft + ", target=" + this.target + ", path=" + this.path + ", water=" + this.water
                + ", obstacles=" + this.obstacles + ", restrictedM=" + this.restrictedM + ", restricted="
                + this.restricted + ", upstreamM=" + this.upstreamM + ", downstreamM=" + this.downstreamM
                + ", portageM=" + this.portageM + ", portage=" + this.portage + ")";
    }

    // The names ActionRunnable2 (follow a saved route) reads, in NavTarget's argument order.
    public final LatLon start;
    public final List points;
    public final List segments;
    public final List waypoints;
    /**
     * Set from restrictedM; likewise minDepth comes from upstreamM, maxDepth from downstreamM and
     * elapsedHours from portageM.
     */
    public final double averageSpeed;
    public final List legs;
    public final double minDepth;
    public final double maxDepth;
    public final double elapsedHours;
    public final List hazards;
}

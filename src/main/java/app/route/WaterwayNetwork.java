/*
 * Bundles route data in six final references whose constructor order differs from the field order:
 * list goes to rivers, set to ways, then downstream, obstacles, canals and canalRoutes. The
 * no-argument form fills each slot with I1.t_2.d or I1.v_2.d.
 */
package app.route;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class WaterwayNetwork {
    public final List canalRoutes;
    public final Object rivers;
    public final List obstacles;
    public final Object ways;
    public final Set downstream;
    public final Set canals;

    public WaterwayNetwork() {
        this(I1.t_2.d, I1.v_2.d, I1.v_2.d, I1.t_2.d, I1.v_2.d, I1.t_2.d);
    }

    public WaterwayNetwork(List list, Set set, Set set2, List list2, Set set3, List list3) {
        // Only the last four arguments are null-checked, so rivers and ways may be null.
        Intrinsics.checkNotNullParameter(set2, "stromab");
        Intrinsics.checkNotNullParameter(list2, "umtrage");
        Intrinsics.checkNotNullParameter(set3, "kanal");
        Intrinsics.checkNotNullParameter(list3, "kanalWege");
        this.rivers = list;
        this.ways = set;
        this.downstream = set2;
        this.obstacles = list2;
        this.canals = set3;
        this.canalRoutes = list3;
    }
}

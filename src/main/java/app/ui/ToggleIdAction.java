/*
 * Handles a saved route in one of two ways, chosen by the flag fixed at construction: either it
 * updates the route's id in a selected-id set state, or it hands the route to a fallback handler.
 */
package app.ui;

import app.route.SavedRoute;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleIdAction implements U1.c_2 {
    public final U1.c_2 fallback;
    public final G.b0_2 selectedIds;
    public final boolean toggleSet;

    public ToggleIdAction(boolean toggleSet, U1.c_2 fallback, G.b0_2 selectedIds) {
        this.toggleSet = toggleSet;
        this.fallback = fallback;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object o(Object obj) {
        SavedRoute route = (SavedRoute) obj;
        // A null route fails this check before either branch runs.
        Intrinsics.checkNotNullParameter(route, "r");
        if (this.toggleSet) {
            Long routeId = Long.valueOf(route.routeId);
            // The state gets a new value from I1.y_2.C when the set already contains the id, and
            // from I1.y_2.D when it does not.
            this.selectedIds.setValue(((Set) this.selectedIds.getValue()).contains(routeId) ? I1.y_2.C((Set) this.selectedIds.getValue(), routeId) : I1.y_2.D((Set) this.selectedIds.getValue(), routeId));
        } else {
            this.fallback.o(route);
        }
        return kotlin.Unit.INSTANCE;
    }
}

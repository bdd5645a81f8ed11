/*
 * Turns a tapped item into a selection plus a screen change on two G.b0_2 states. Kind 0 takes a
 * String and clears the screen to null. Kind 1 takes a Config and shows Screen.TRIP_DETAIL, and
 * any other kind takes a SavedRoute and shows Screen.ROUTE_DETAIL.
 */
package app.ui;

import app.devices.actions.Screen;
import app.route.SavedRoute;
import app.trip.Config;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionHandler implements U1.c_2 {
    public final int kind;
    public final G.b0_2 selection;
    public final G.b0_2 screen;

    public SelectionHandler(G.b0_2 selection, G.b0_2 screen, int kind) {
        this.kind = kind;
        this.selection = selection;
        this.screen = screen;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // In every kind the selection is written before the screen, so it is already set
                // when the screen value changes.
                this.selection.setValue(it);
                this.screen.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                Config trip = (Config) obj;
                Intrinsics.checkNotNullParameter(trip, "trip");
                this.selection.setValue(trip);
                this.screen.setValue(Screen.TRIP_DETAIL);
                return kotlin.Unit.INSTANCE;
            default:
                SavedRoute route = (SavedRoute) obj;
                Intrinsics.checkNotNullParameter(route, "r");
                // Only the route's routeId is stored, not the SavedRoute itself.
                this.selection.setValue(route.routeId);
                this.screen.setValue(Screen.ROUTE_DETAIL);
                return kotlin.Unit.INSTANCE;
        }
    }
}

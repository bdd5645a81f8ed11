/*
 * Turns a route action into work on the view model. caseIndex chooses which job object is built,
 * and that object is handed to f2.x_2.q together with N_2.g of the view model.
 */
package app.devices.actions;

import app.route.SavedRoute;
import app.ui.MainViewModel;
import app.ui.NoteUpdater;
import app.ui.RouteLoader;

import androidx.lifecycle.N_2;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineActionRunner implements U1.c_2 {
    public final SavedRoute actionState;
    public final int caseIndex;
    public final MainViewModel settingsRepository;

    public CoroutineActionRunner(MainViewModel mainViewModel, SavedRoute route, int i) {
        this.caseIndex = i;
        this.settingsRepository = mainViewModel;
        this.actionState = route;
    }

    @Override
    public final Object o(Object obj) {
        // Index 0 expects a U1.c_2 callback as its argument, and every other index expects a
        // String name.
        switch (this.caseIndex) {
            case 0:
                U1.c_2 done = (U1.c_2) obj;
                // A null argument throws NullPointerException here, before any job is built or
                // handed off.
                Intrinsics.checkNotNullParameter(done, "done");
                MainViewModel mainViewModel = this.settingsRepository;
                SavedRoute route = this.actionState;
                f2.x_2.q(N_2.g(mainViewModel), null, 0, new RouteLoader(mainViewModel, route, done, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "name");
                MainViewModel mainViewModel2 = this.settingsRepository;
                // Only the route's routeId goes into NoteUpdater, not the whole SavedRoute, along
                // with the view model and the new name.
                f2.x_2.q(N_2.g(mainViewModel2), null, 0, new NoteUpdater(this.actionState.routeId, mainViewModel2, null, str2), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Starts a sync run over a list of items. It sets the progress counter to 0 and the total to the
 * list size, then hands a new SyncJob to f2.x_2.q on the given scope. The job carries the context,
 * the list, both LatLon objects, the scope, the settings and every state holder.
 */
package app.ui;

import android.content.Context;

import app.route.LatLon;
import app.settings.Settings;

import java.util.ArrayList;

public final class LaunchSyncAction implements U1.Function0 {
    public final ArrayList items;
    public final f2.w_2 scope;
    public final G.f0_2 countState;
    public final G.f0_2 sizeState;
    public final Context context;
    public final LatLon repository;
    public final G.b0_2 statusState;
    public final LatLon tracker;
    public final G.b0_2 routeState;
    public final Settings settings;
    public final G.b0_2 progressState;
    public final G.b0_2 errorState;
    public final G.b0_2 dialogState;

    /**
     * Parameters map to fields by position: latLon to repository and latLon2 to tracker. The five
     * mutable states go to status, route, progress, error and dialog in that order, and the two
     * int states go to count and size.
     */
    public LaunchSyncAction(LatLon latLon, LatLon latLon2, G.b0_2 mutableState, G.b0_2 mutableState2, G.b0_2 mutableState3, G.b0_2 mutableState4, G.b0_2 mutableState5, G.f0_2 intState, G.f0_2 intState2, Context context, f2.w_2 coroutineScope, ArrayList arrayList, Settings settings) {
        this.items = arrayList;
        this.scope = coroutineScope;
        this.countState = intState;
        this.sizeState = intState2;
        this.context = context;
        this.repository = latLon;
        this.statusState = mutableState;
        this.tracker = latLon2;
        this.routeState = mutableState2;
        this.settings = settings;
        this.progressState = mutableState3;
        this.errorState = mutableState4;
        this.dialogState = mutableState5;
    }

    @Override
    public final Object invoke() {
        // Both counters are set before the job is handed off, so a list of 5 items has count 0 and
        // size 5 at hand-off, and an empty list gives 0 and 0.
        this.countState.g(0);
        int size = this.items.size();
        this.sizeState.g(size);
        // Each call creates its own SyncJob, so calling invoke twice hands off two jobs on the
        // same scope.
        f2.x_2.q(this.scope, null, 0, new SyncJob(this.context, this.items, this.repository, this.countState, this.statusState, this.tracker, this.scope, this.routeState, this.settings, this.progressState, this.errorState, this.dialogState, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}

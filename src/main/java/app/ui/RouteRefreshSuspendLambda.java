/*
 * Suspend lambda over five arguments that combines settings, a BatteryHub, a GpsState and a
 * boolean into an info pair built by UtilsKt.buildInfoPair, or else returns null. invoke copies
 * the four values into a fresh instance bound to the given continuation and runs that instance's
 * body at once. invokeSuspend reads the values back from the fields and applies the notification
 * gate. When the gate passes, it adds the app context and the current trip stats.
 */
package app.ui;

import app.battery.BatteryHub;
import app.settings.Settings;
import app.trip.TripStats;
import app.trip.TripTracker;
import app.util.UtilsKt;
import kotlin.Unit;
import flow.ValueFlow;
import coroutines.Continuation;
import location.GpsState;
import continuations.SuspendLambda;
import functions.FiveArgFunction;

import java.io.Serializable;

public final class RouteRefreshSuspendLambda extends SuspendLambda implements FiveArgFunction {
    /**
     * As assigned in invoke, state holds the Settings, settings holds the BatteryHub, provider
     * holds the GpsState and enabled holds the boolean.
     */
    public boolean enabled;
    public GpsState provider;
    public BatteryHub settings;
    public Settings state;
    public final AppViewModel $retryNonce;

    public RouteRefreshSuspendLambda(AppViewModel appViewModel, Continuation continuation) {
        super(5, continuation);
        this.$retryNonce = appViewModel;
    }

    @Override // functions.FiveArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Serializable obj5) {
        Settings settings = (Settings) obj;
        BatteryHub batteryHub = (BatteryHub) obj2;
        GpsState gpsState = (GpsState) obj3;
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        Continuation continuation = (Continuation) obj5;
        // A new instance for each call keeps one call's four values apart from those of any other
        // call.
        RouteRefreshSuspendLambda routeRefreshSuspendLambda = new RouteRefreshSuspendLambda(this.$retryNonce, continuation);
        routeRefreshSuspendLambda.state = settings;
        routeRefreshSuspendLambda.settings = batteryHub;
        routeRefreshSuspendLambda.provider = gpsState;
        routeRefreshSuspendLambda.enabled = booleanValue;
        return routeRefreshSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        UtilsKt.throwIfFailure(obj);
        Settings settings = this.state;
        BatteryHub batteryHub = this.settings;
        GpsState gpsState = this.provider;
        boolean z = this.enabled;
        // Produces a pair only when notifEnabled and notifAlways are both set and the boolean is
        // false; with both settings on and a true boolean, the result is still null.
        if (!settings.notifEnabled || !settings.notifAlways || z) {
            return null;
        }
        AppViewModel appViewModel = this.$retryNonce;
        // Trip stats are not an argument; they are the current value of TripTracker.shared.stats,
        // read at this moment.
        return UtilsKt.buildInfoPair(appViewModel.getContext(), gpsState, settings, batteryHub, (TripStats) ((ValueFlow) TripTracker.shared.stats).getValue());
    }
}

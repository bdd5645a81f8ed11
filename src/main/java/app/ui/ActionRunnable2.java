/*
 * Holds one of several small UI actions selected by kind and runs it when c() is called, with
 * first and second carrying that action's two operands. The constructors only store values. c()
 * casts first and second to the types the chosen kind expects and does the work: setting a held
 * value, passing a value to a U1.c_2 callback, sharing an exported log file, building a navigation
 * target from a saved route, or detaching location listeners. Every kind returns kotlin.Unit
 * except kind 6, which returns a Float ratio.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.battery.GattDiagnostics;
import app.battery.ScanDevice;
import app.devices.actions.ScanStarter;
import app.devices.actions.Screen;
import app.route.LatLon;
import app.route.NavTarget;
import app.route.SavedRoute;
import app.route.SharedFlows;
import app.route.WayKind;
import app.sensors.LocationService;
import app.settings.BankMode;
import app.trip.Config;
import kotlin.jvm.internal.Intrinsics;
import location.GnssStatusListener;
import location.LocationUpdater;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public final class ActionRunnable2 implements U1.a {
    /**
     * Chooses the branch of c(). Any value outside 0–15, including negatives, runs the default
     * branch, which removes location updates.
     */
    public final int kind;
    /**
     * The type of this operand depends on kind. c() casts it without checks, so a mismatched pair
     * fails with ClassCastException when it runs, not when it is built.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores kind 11 to open a saved route. The view model argument is not kept.
     */
    public ActionRunnable2(AppViewModel viewModel, SavedRoute route, G.b0_2 screen) {
        this.kind = 11;
        this.first = route;
        this.second = screen;
    }

    /** The same under the view model's declared name (the route page passes a MainViewModel). */
    public ActionRunnable2(MainViewModel viewModel, SavedRoute route, G.b0_2 screen) {
        this.kind = 11;
        this.first = route;
        this.second = screen;
    }

    /**
     * The parameters come in the order second, then first, so the first argument ends up in
     * second. Kind 2 sets that one to false and the other to true.
     */
    public ActionRunnable2(G.b0_2 second, G.b0_2 first) {
        this.kind = 2;
        this.second = second;
        this.first = first;
    }

    /**
     * General form used for every other kind. The caller must pair the int with operands of the
     * types that branch casts to.
     */
    public ActionRunnable2(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0: {
                ((G.b0_2) obj).setValue((ScanDevice) obj2);
                return unit;
            }
            // Passes second to the U1.c_2 callback held in first.
            case 1: {
                ((U1.c_2) obj2).o((BankMode) obj);
                return unit;
            }
            case 2: {
                ((G.b0_2) obj).setValue(Boolean.FALSE);
                ((G.b0_2) obj2).setValue(Boolean.TRUE);
                return unit;
            }
            case 3: {
                // Writes the BLE log to the cache and offers it through the share sheet
                String format = new SimpleDateFormat("yyyyMMdd-HHmm", Locale.US).format(new Date());
                Context context = (Context) obj2;
                File file = new File(context.getCacheDir(), "exports");
                // The result of mkdirs is ignored. It returns false when the folder already
                // exists, which is the case after the first export.
                file.mkdirs();
                File file2 = new File(file, "marinelog-ble-" + format + ".txt");
                String sb = ((GattDiagnostics) obj).log.toString();
                Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
                S1.b_2.u0(file2, sb);
                // The authority is the package name plus ".fileprovider". It must match a provider
                // the app declares, or getUriForFile throws IllegalArgumentException.
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file2);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
                // the content URI.
                intent.addFlags(1);
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_ble_log)));
                return unit;
            }
            case 4: {
                ((G.b0_2) obj).setValue((NavTarget) obj2);
                return unit;
            }
            case 5: {
                SharedFlows.pickedPoint.m(null, (LatLon) obj2);
                SharedFlows.activeTarget.k(null);
                ((G.b0_2) obj).setValue(null);
                return unit;
            }
            case 6: {
                G.f0_2 appDataStore = (G.f0_2) obj2;
                // Guards the division: a zero count in first returns 0 instead of NaN or infinity.
                // Otherwise 3 over 12, for example, gives 0.25.
                if (appDataStore.f() == 0) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf(((float) ((G.f0_2) obj).f()) / ((float) appDataStore.f()));
            }
            case 7: {
                ((U1.c_2) obj2).o((SavedRoute) obj);
                return unit;
            }
            case 8: {
                ((U1.c_2) obj2).o(obj);
                return unit;
            }
            case 9: {
                String str = ((DataHolder) obj).value;
                ((U1.c_2) obj2).o(str);
                return unit;
            }
            case 10: {
                G.b0_2 mutableState = (G.b0_2) obj;
                // If the config id is already in the held set, I1.y_2.C builds the new set from it
                // and the id; otherwise I1.y_2.D does. The result replaces the held value.
                long j = ((Config) obj2).id;
                mutableState.setValue(((Set) mutableState.getValue()).contains(Long.valueOf(j)) ? I1.y_2.C((Set) mutableState.getValue(), Long.valueOf(j)) : I1.y_2.D((Set) mutableState.getValue(), Long.valueOf(j)));
                return unit;
            }
            case 11: {
                SavedRoute savedRoute = (SavedRoute) obj2;
                // Copies the saved route's fields into a NavTarget of kind WayKind.ROUTE, passing
                // I1.x_2.x of the points and the element I1.l_2.W picks from them. It publishes
                // the target with SharedFlows.collect, and only after that switches second to the
                // live map.
                SharedFlows.collect(new NavTarget(savedRoute.start, WayKind.ROUTE, savedRoute.points, I1.x_2.x(savedRoute.points), savedRoute.segments, savedRoute.waypoints, savedRoute.averageSpeed, savedRoute.legs, savedRoute.minDepth, savedRoute.maxDepth, savedRoute.elapsedHours, savedRoute.hazards, null, savedRoute.craft, (LatLon) I1.l_2.W(savedRoute.points), Integer.valueOf(0), 4096));
                ((G.b0_2) obj).setValue(Screen.LIVE_MAP);
                return unit;
            }
            case 12: {
                ((U1.c_2) obj2).o(new ScanStarter((AppViewModel) obj, 1));
                return unit;
            }
            case 13: {
                AppViewModel appViewModel = (AppViewModel) obj2;
                // Hands a BoolValueTask built with false and bound to the view model to f2.x_2.q,
                // together with androidx.lifecycle.N_2.g of the view model, before switching the
                // held screen to settings.
                f2.x_2.q(androidx.lifecycle.N_2.g(appViewModel), null, 0, new BoolValueTask(appViewModel, false, null), 3);
                ((G.b0_2) obj).setValue(Screen.SETTINGS);
                return unit;
            }
            case 14: {
                ((AppViewModel) obj2).navigateToAddress((String) obj);
                return unit;
            }
            case 15: {
                // Both listener branches go through the manager field of the LocationService in
                // first, cast to LocationManager. Kind 15 drops a GnssStatusListener and the
                // default branch drops a LocationUpdater.
                LocationService locationService = (LocationService) obj2;
                ((LocationManager) locationService.manager).unregisterGnssStatusCallback((GnssStatusListener) obj);
                return unit;
            }
            default: {
                LocationService locationService2 = (LocationService) obj2;
                ((LocationManager) locationService2.manager).removeUpdates((LocationUpdater) obj);
                return unit;
            }
        }
    }
}

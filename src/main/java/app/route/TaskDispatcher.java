/*
 * Runs one of nine single-argument callbacks chosen by mode, using first and second as the
 * callback's captured state. The types of both fields and of the argument depend on mode, and all
 * are cast without checks, so a mismatch throws ClassCastException. Most branches return Unit, but
 * mode 7 returns a formatted string. Every exception, checked ones included, is rethrown unchanged
 * through sneakyThrow. The two-argument constructor fixes mode 8, which falls to the default
 * branch that saves the battery list, and any mode outside 0 to 7 lands in that branch as well.
 */
package app.route;

import app.ui.ActionRunnable2;
import app.ui.LabelUpdater;
import app.ui.MainViewModel;
import app.ui.TripShareJob;
import app.ui.ViewModelAction;

import G.e0_2;
import G.f0_2;

import app.trip.Config;
import app.devices.actions.DeviceAction;
import app.layout.render.DispatchHolder;
import app.battery.GattDiagnostics;
import app.settings.CacheRefresher;
import app.settings.SavedBattery;
import app.settings.SettingsKeys;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskDispatcher implements U1.c_2 {
    /**
     * The branch is chosen in o, and any value outside 0 to 7 reaches the default branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * second comes first in these arguments, while the three-argument constructor takes first,
     * mode, second.
     */
    public TaskDispatcher(CacheRefresher second, ArrayList first) {
        this.mode = 8;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object o(Object obj) {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (this.mode) {
                case 0:
                    {
                        String json = (String) obj;
                        Intrinsics.checkNotNullParameter(json, "json");
                        Iterator iterator = ApiClient.toObstacles(ApiClient.parseElements(json)).iterator();
                        while (iterator.hasNext()) {
                            Obstacle obstacle = (Obstacle) iterator.next();
                            LatLon latLon = new LatLon(obstacle.lat, obstacle.lon);
                            // An obstacle is added to the caller's list when
                            // nearestSegmentDistance returns at most 400.0, so a result of exactly
                            // 400.0 is still kept.
                            if (((DispatchHolder) this.second).nearestSegmentDistance(latLon, 400.0) <= 400.0) {
                                ((ArrayList) this.first).add(obstacle);
                            }
                        }
                        return unit;
                    }
                case 1:
                    // Unboxing a null Boolean throws NullPointerException; true runs c() on first
                    // and false runs c() on second.
                    if ((Boolean) obj) {
                        ((U1.a) this.first).c();
                    } else {
                        ((U1.a) this.second).c();
                    }
                    return unit;
                case 2:
                    {
                        ((Boolean) obj).booleanValue();
                        Long id = ((ComposeContentBlock) this.second).id;
                        ((U1.c_2) this.first).o(id);
                        return unit;
                    }
                case 3:
                    {
                        o0.p_2 coordinates = (o0.p_2) obj;
                        Intrinsics.checkNotNullParameter(coordinates, "it");
                        // Only the low 32 bits of G() are kept: for 0x000000640000012C the height
                        // is 0x12C, which is 300.
                        int height = (int) (coordinates.G() & 0xffffffffL);
                        ((f0_2) this.first).g(height);
                        float top = Y.c_2.e(coordinates.H(0L));
                        ((e0_2) this.second).g(top);
                        return unit;
                    }
                case 4:
                    {
                        Set ids = (Set) obj;
                        Intrinsics.checkNotNullParameter(ids, "ids");
                        DeviceAction action = new DeviceAction((Context) this.second, 3);
                        MainViewModel viewModel = (MainViewModel) this.first;
                        // A new action and job are built on every call; f2.x_2.q receives the view
                        // model's N_2.g value and the job, with 3 as its last argument.
                        f2.x_2.q(androidx.lifecycle.N_2.g(viewModel), null, 0, new TripShareJob(viewModel, action, ids, null), 3);
                        return unit;
                    }
                case 5:
                    {
                        String name = (String) obj;
                        Intrinsics.checkNotNullParameter(name, "name");
                        Config config = (Config) this.second;
                        MainViewModel viewModel = (MainViewModel) this.first;
                        // Only config.id and the new name are passed to the job, not the Config
                        // itself.
                        f2.x_2.q(androidx.lifecycle.N_2.g(viewModel), null, 0, new LabelUpdater(config.id, viewModel, null, name), 3);
                        return unit;
                    }
                case 6:
                    {
                        String address = (String) obj;
                        Intrinsics.checkNotNullParameter(address, "address");
                        // Kind 14 and the address are bound into the action before it is handed to
                        // o on first.
                        ViewModelAction action = new ViewModelAction((MainViewModel) this.second, 14, address);
                        ((U1.c_2) this.first).o(action);
                        return unit;
                    }
                case 7:
                    {
                        Object[] objectArr = new Object[2];
                        int index = (Integer) obj;
                        SparseArray array = (SparseArray) this.first;
                        // keyAt and valueAt use the same index, so both parts of the result
                        // describe the same entry.
                        objectArr[0] = array.keyAt(index);
                        Object value = array.valueAt(index);
                        Intrinsics.checkNotNullExpressionValue(value, "valueAt(...)");
                        byte[] bytes = (byte[]) value;
                        objectArr[1] = GattDiagnostics.formatBytes(bytes);
                        // For example, key 76 prints as 0x004C: %04X pads to at least four
                        // uppercase hex digits, and a key of 0x12345 prints all five digits.
                        return String.format("0x%04X:%s", Arrays.copyOf(objectArr, 2));
                    }
                default:
                    {
                        i1.b_2 preferences = (i1.b_2) obj;
                        Intrinsics.checkNotNullParameter(preferences, "it");
                        JSONArray array = new JSONArray();
                        for (SavedBattery savedBattery : (ArrayList<SavedBattery>) this.first) {
                            JSONObject object = new JSONObject().put("address", savedBattery.address).put("name", savedBattery.name)
                                    .put("active", savedBattery.active);
                            String bleName = savedBattery.bleName;
                            // A null bleName is stored as an empty string, so every object carries
                            // all five keys.
                            if (bleName == null) {
                                bleName = "";
                            }
                            // bms is stored by its enum name(), so reading it back depends on the
                            // constant names staying the same.
                            array.put(object.put("bleName", bleName).put("bms", savedBattery.bms.name()));
                        }
                        String json = array.toString();
                        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                        // The whole list is serialised into one JSON string on each call and
                        // written under SAVED_BATTERIES.
                        preferences.d(SettingsKeys.SAVED_BATTERIES, json);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so thrown leaves as itself; the return type only lets the
        // caller write throw.
        throw (T) thrown;
    }
}

/*
 * Adds a scanned battery through AddBatteryCoroutine and checks both results: the saved entry in
 * the settings store and the live connection in the battery hub. Before that, it grants the
 * Bluetooth permissions, turns the shadow adapter on and has a BmsBattery advertise, so the scan
 * device can be reached. The coroutine runs to its end under runBlocking, and the main looper is
 * then idled for the connection to finish.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.battery.BatteryHub;
import app.battery.BatteryLive;
import app.battery.BleManager;
import app.battery.BmsType;
import app.battery.ConnectionState;
import app.battery.ScanDevice;
import app.settings.CacheRefresherKt;
import app.settings.SettingsKeys;

import bms.BmsBattery;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Adding a scanned battery (MultiStepAction's AddBatteryCoroutine) saves it in the settings store
 * and connects to it: the stand-in battery (stubs/bms) then shows in the hub with its reading.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBatteryTest {
    private AppViewModel vm;

    /** Its jobs end with the test, as an activity's view model's do. */
    @org.junit.After
    public void endViewModel() {
        // vm stays null if the test failed before building it.
        if (vm != null) kotlinx.coroutines.CoroutineScopeKt.cancel(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null);
    }

    @Test
    public void addedBatteryIsSavedAndConnected() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        BmsBattery battery = new BmsBattery("C8:47:8C:00:00:02", "LT-12100BG", BmsBattery.Protocol.REDODO);
        battery.advertise(app);
        vm = new AppViewModel(app);
        ScanDevice device = new ScanDevice(battery.name, battery.address, -60, BmsType.REDODO);

        AddBatteryCoroutine add = new AddBatteryCoroutine(vm, Collections.emptyList(), device, "Bow", BmsType.REDODO, null);
        // The coroutine object is passed as runBlocking's raw Function2 block, so Java can run it;
        // the call returns when it completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) add);
        // Runs 1.5 s of main-looper work so the connection's callbacks have run before the hub is
        // read.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        // Java form of data.first(): the lambda hands its continuation to FlowKt.first.
        Object prefs = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(CacheRefresherKt.getSettingsDataStore(app).getData(), cont));
        // The saved batteries are one JSON array string.
        JSONArray saved = new JSONArray((String) ((androidx.datastore.preferences.core.Preferences) prefs).get(SettingsKeys.SAVED_BATTERIES));
        assertEquals(1, saved.length());
        JSONObject entry = saved.getJSONObject(0);
        assertEquals(battery.address, entry.getString("address"));
        assertEquals("Bow", entry.getString("name"));
        assertEquals("LT-12100BG", entry.getString("bleName"));
        assertEquals("REDODO", entry.getString("bms"));
        // A newly added battery is saved as active.
        assertTrue(entry.getBoolean("active"));

        // The hub's links are keyed by the battery address.
        BatteryLive live = (BatteryLive) ((BatteryHub) BleManager.hubState.getValue()).links.get(battery.address);
        assertEquals(ConnectionState.CONNECTED, live.link);
        assertEquals("Bow", live.name);
        // Voltage is compared within 0.01.
        assertEquals(battery.voltage(), live.data.voltage, 0.01f);
        assertEquals(battery.soc(), live.data.soc);
        // Drops the connection so it does not carry into other tests.
        BleManager.disconnect(battery.address);
    }
}

/*
 * Drives the battery code over Robolectric's Bluetooth shadows against a simulated BmsBattery that
 * advertises and answers requests. Each test starts the battery advertising, works through
 * BleManager, and reads results back from the BatteryHub in BleManager.hubState: the scan list,
 * the BatteryLive link for one address, or a GattDiagnostics log. Time moves only when idle
 * advances the main looper, so every delay the code schedules (scan start, request cycle,
 * reconnect) runs inside those calls. setUp grants the scan and connect permissions and enables
 * the adapter before any Bluetooth use, and tearDown disconnects the shared address after each
 * test.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.SystemClock;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;

import app.flow.IndexedTask;
import app.route.MappingFunction;
import app.tasks.ScanStartTask;
import app.ui.ConnectTask;
import app.ui.DefaultStateProvider;

import bms.BmsBattery;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A battery scan, a link with live readings, and a diagnostics run against the stand-in BMS battery
 * (stubs/bms), through Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryLinkTest {
    /**
     * The simulated battery, the connect calls, link() and tearDown all use this address, so they
     * refer to the same hub entry.
     */
    private static final String ADDRESS = "C8:47:8C:00:00:01";
    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    @After
    public void tearDown() {
        // Runs after every test, including the scan test, which never connects.
        BleManager.disconnect(ADDRESS);
    }

    /**
     * Runs every main-looper task due within the given span. These tests move time forward only
     * through this helper.
     */
    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Looks the address up in the hub's links map. The result is null once the link has been
     * removed, which the disconnect step checks.
     */
    private static BatteryLive link() {
        return (BatteryLive) ((BatteryHub) BleManager.hubState.getValue()).links.get(ADDRESS);
    }

    @Test
    public void scanListsTheBatteryWithItsDetectedType() {
        BmsBattery battery = new BmsBattery(ADDRESS, "xiaoxiang BMS", BmsBattery.Protocol.JBD);
        battery.advertise(app);
        // What ScanStarter does on the scan button (it needs the view model): the shared scanner,
        // the scan started 300 ms later, and stopped after 15 s.
        BleScanner scanner = new BleScanner(app, new MappingFunction(8), new MappingFunction(9), new DefaultStateProvider(5));
        BleManager.scanner = scanner;
        scanner.scanning = true;
        long now = SystemClock.uptimeMillis();
        // Both tasks carry scanner.token and are posted at absolute uptimes: the start at now+300
        // ms and the IndexedTask at now+15000 ms. idle(2000) passes the first but not the second,
        // so the assertions below run while scanning is still on.
        scanner.handler.postAtTime(new ScanStartTask(scanner, adapter, new ScanSettings.Builder().setScanMode(2).build(), 1), scanner.token, now + 300);
        scanner.handler.postAtTime(new IndexedTask(15, scanner), scanner.token, now + 15000);
        idle(2000);
        List results = ((BatteryHub) BleManager.hubState.getValue()).scanResults;
        assertEquals(1, results.size());
        ScanDevice found = (ScanDevice) results.get(0);
        assertEquals(ADDRESS, found.address);
        assertEquals("xiaoxiang BMS", found.name);
        assertEquals(BmsType.JBD, found.bms);
        // 2000 + 14000 = 16000 ms passes the task due at 15000 ms, after which both the hub and
        // the scanner report scanning as false.
        idle(14000);
        assertFalse(((BatteryHub) BleManager.hubState.getValue()).scanning);
        assertFalse(scanner.scanning);
        battery.stopAdvertising();
    }

    @Test
    public void linkReadsTheBatteryFollowsItsStateAndReconnects() {
        BmsBattery battery = new BmsBattery(ADDRESS, "xiaoxiang BMS", BmsBattery.Protocol.JBD);
        battery.advertise(app);
        // Connects with a display name and the type the scan detects. One second of idle is enough
        // for the connection and a first reply.
        BleManager.connect(app, ADDRESS, "House", BmsType.JBD);
        idle(1000);
        BatteryLive live = link();
        assertEquals(ConnectionState.CONNECTED, live.link);
        BatteryData data = live.data;
        assertNotNull(data);
        // These are the simulated battery's default readings, the same values BmsFrameDecodingTest
        // decodes straight from frames.
        assertEquals(13.225f, data.voltage, 0.01f);
        assertEquals(-4.25f, data.currentA, 0.01f);
        assertEquals(62, data.soc);
        assertEquals(21.5f, data.tempC, 0.06f);
        assertEquals(4, data.cells.size());
        assertEquals(3.31f, (Float) data.cells.get(0), 0.001f);

        // The battery starts charging: the next request cycle (every 2 s) shows it.
        battery.currentA = 12.5f;
        battery.remainingAh = 70f;
        // 2100 ms is just past the 2 s cycle, so one new request runs. With the 100 Ah nominal
        // capacity, 70 Ah remaining gives soc 70.
        idle(2100);
        data = link().data;
        assertEquals(12.5f, data.currentA, 0.01f);
        assertEquals(70, data.soc);

        // Disconnect: the link is gone and stays gone.
        BleManager.disconnect(ADDRESS);
        // Six seconds exceeds the 5 s reconnect delay, so a null link here shows that an explicit
        // disconnect is not retried.
        idle(6000);
        assertNull(link());
        assertFalse(battery.isConnected());

        // Connect again, then the battery drops the link: a still wanted battery reconnects 5 s later.
        BleManager.connect(app, ADDRESS, "House", BmsType.JBD);
        idle(1000);
        assertEquals(ConnectionState.CONNECTED, link().link);
        battery.dropLink();
        idle(100);
        // Still wanted: the hub keeps it as connecting, without data, until the reconnect.
        assertEquals(ConnectionState.CONNECTING, link().link);
        assertNull(link().data);
        battery.currentA = -20f;
        // 6000 ms covers the 5 s reconnect plus a request cycle. The -20 A set while disconnected
        // must appear, so the data was read after the reconnect.
        idle(6000);
        assertEquals(ConnectionState.CONNECTED, link().link);
        assertEquals(-20f, link().data.currentA, 0.01f);
        assertTrue(battery.received.size() > 4);
    }

    @Test
    public void diagnosticsRunLogsServicesRequestsAndReplies() {
        BmsBattery battery = new BmsBattery(ADDRESS, "xiaoxiang BMS", BmsBattery.Protocol.JBD);
        battery.advertise(app);
        GattDiagnostics diagnostics = new GattDiagnostics(app);
        Q.t_2 lines = new Q.t_2();
        G.b0_2 running = state(false);
        G.b0_2 finished = state(false);
        List<String> services = new ArrayList<>();
        services.add(BmsBattery.uuid("ff00").toString());
        DiagDevice device = new DiagDevice("xiaoxiang BMS", ADDRESS, -58, services, null);
        // The three state holders kept as running and finished are checked: running is true right
        // after the call and false at the end.
        new ConnectTask(diagnostics, device, lines, state(false), state(null), running, finished).c();
        assertEquals(Boolean.TRUE, running.getValue());
        // A full minute of looper time lets the whole run finish. The log lines are German text
        // and are matched verbatim.
        idle(60000);
        String log = diagnostics.log.toString();
        assertTrue(log, log.contains("Erkannter Typ: " + BmsType.JBD.displayName));
        assertTrue(log, log.contains("Dienst 1/1: 0xFF00 · Notify 0xFF01 · Write 0xFF02"));
        assertTrue(log, log.contains("--> JBD: dd a5 03 00 ff fd 77"));
        assertTrue(log, log.contains("<-- 0xFF01: dd 03 00 19"));
        assertTrue(log, log.contains("Ende der Diagnose."));
        assertEquals(Boolean.FALSE, running.getValue());
        assertEquals(Boolean.TRUE, finished.getValue());
        assertTrue(lines.contains(log.split("\n")[0]));
    }

    /**
     * Builds a Compose mutable state with structural equality, so writing an equal value is not a
     * change, and passes it to G.b0_2.of.
     */
    private static G.b0_2 state(Object value) {
        return G.b0_2.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}

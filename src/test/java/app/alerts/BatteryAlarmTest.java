package app.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.media.MediaPlayer;

import androidx.test.core.app.ApplicationProvider;

import app.battery.BatteryData;
import app.battery.BleManager;
import app.battery.BmsType;
import app.battery.ScanDevice;
import app.devices.actions.SettingsSetterReference;
import app.settings.AlarmSound;
import app.settings.Settings;
import app.sound.Notifications;
import app.sound.SoundPlayerKt;
import app.ui.AddBatteryCoroutine;
import app.ui.AppViewModel;
import app.ui.CraftHintBuilder;

import bms.BmsBattery;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The low-charge alarm as the app joins it: the view model's alert job checks the dashboard battery's data (the
 * stand-in BMS battery, stubs/bms) against the alarm settings (CraftHintBuilder kind 0) and AlertMonitor rings below
 * the low-charge percentage, once per descent, and ends above it. Then the threshold itself.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryAlarmTest {
    private AppViewModel vm;

    private final Application app = ApplicationProvider.getApplicationContext();
    private BmsBattery battery;

    @After
    public void tearDown() {
        if (vm != null) kotlinx.coroutines.CoroutineScopeKt.cancel(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null);
        if (battery != null) BleManager.disconnect(battery.address);
        Notifications.silence(app);
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void chargeBelowThePercentageRingsOnceAndAboveEndsIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        battery = new BmsBattery("C8:47:8C:00:00:03", "xiaoxiang BMS", BmsBattery.Protocol.JBD);
        battery.remainingAh = 25f; // 25 %
        battery.advertise(app);
        vm = new AppViewModel(app);
        AddBatteryCoroutine add = new AddBatteryCoroutine(vm, Collections.emptyList(),
                new ScanDevice(battery.name, battery.address, -60, BmsType.JBD), "House", BmsType.JBD, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) add);
        // The alarms page: low charge at 20 %, alarm on, the beep; the battery on the dashboard.
        new SettingsSetterReference(17, vm).invoke(20);
        new SettingsSetterReference(20, vm).invoke(true);
        new SettingsSetterReference(21, vm).invoke(AlarmSound.PIEP);
        new SettingsSetterReference(2, vm).invoke(battery.address);
        // The store writes off the main thread: wait until the view model has the settings.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            idle(100);
            Settings settings = vm.getSettingsState().getValue();
            if (settings.socAlarmOn && settings.lowSocPercent == 20 && battery.address.equals(settings.dashboardBattery)) break;
            assertTrue("settings not written", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
        idle(3000);
        assertEquals(25, vm.chartFlow.getValue().soc);
        assertNull(AlertMonitor.state.getValue());
        assertNull(SoundPlayerKt.mediaPlayer);

        battery.remainingAh = 15f; // the next reading (every 2 s): 15 %
        idle(2500);
        assertEquals("Battery charge below 20%", AlertMonitor.state.getValue());
        MediaPlayer player = SoundPlayerKt.mediaPlayer;
        assertNotNull(player);
        assertTrue(player.isLooping());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification alarm = shadowOf(nm).getNotification(Notifications.ALARM_ID);
        assertEquals("Silence alarm", alarm.actions[0].title.toString());

        // Acknowledged (the alarm dialog), still low: it does not ring again.
        vm.acknowledgeAlarm();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        battery.remainingAh = 14f;
        idle(2500);
        assertNull(AlertMonitor.state.getValue());
        assertNull(SoundPlayerKt.mediaPlayer);

        // Above the percentage and below again: a new descent rings; above it ends.
        battery.remainingAh = 30f;
        idle(2500);
        battery.remainingAh = 19f;
        idle(2500);
        assertNotNull(SoundPlayerKt.mediaPlayer);
        battery.remainingAh = 40f;
        idle(2500);
        assertNull(SoundPlayerKt.mediaPlayer);
        assertNull(AlertMonitor.state.getValue());
        assertNull(shadowOf(nm).getNotification(Notifications.ALARM_ID));
    }

    /** CraftHintBuilder kind 0: (below the low-charge percentage, alarm on, its sound). */
    private static H1.m_2 check(int lowSocPercent, int soc, float voltage) {
        Settings d = new Settings();
        // The anchor radius (30) differs from the percentage: the slip compared the charge with it.
        Settings s = new Settings(d.unit, d.decimals, d.theme, d.keepScreenOn, d.smoothing, d.rangeSmoothing, lowSocPercent,
                d.showSatDetails, d.showBatteryTile, d.showRangeTile, d.showMapTile, d.showTripTile, d.dashboardOrder,
                d.mapTileSize, d.trackColor, d.trackWidth, d.trackArrows, d.mapServer, d.bankMode, d.batteries,
                d.dashboardBattery, d.autoPauseOn, d.autoPauseAmps, d.autoPauseSpeedMs, d.notifEnabled, d.notifAlways,
                d.notifFields, d.anchorAlarmOn, d.anchorSound, true, AlarmSound.TON, d.chargeTargetSoc, 30,
                d.weatherWarnEnabled, d.weatherAlarmOn, d.weatherSound, d.devMode, d.devUpdates, d.craft, d.seamarks,
                d.mapOrientation, d.boatMarker);
        BatteryData data = new BatteryData(voltage, -2f, soc, 40f, 100f, 4, null, 0);
        return (H1.m_2) new CraftHintBuilder(3, null, 0).j(s, data, null);
    }

    @Test
    public void thresholdIsTheLowChargePercentage() {
        H1.m_2 low = check(20, 15, 13.1f);
        assertEquals(Boolean.TRUE, low.d);
        assertEquals(Boolean.TRUE, low.e);
        assertEquals(AlarmSound.TON, low.f);
        assertEquals(Boolean.TRUE, check(20, 20, 13.1f).d); // at the percentage: low
        assertEquals(Boolean.FALSE, check(20, 21, 13.1f).d);
        assertEquals(Boolean.FALSE, check(20, 25, 13.1f).d); // inside the anchor radius 30: the slip rang here
        assertEquals(Boolean.FALSE, check(0, 0, 13.1f).d); // percentage 0: off
        assertEquals(Boolean.FALSE, check(20, 0, 13.1f).d); // no charge reading
        assertEquals(Boolean.FALSE, check(20, 10, 0f).d); // no voltage: no data
        assertEquals(Boolean.FALSE, check(20, 10, Float.NaN).d);
    }
}

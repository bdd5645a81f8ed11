package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.battery.GattDiagnostics;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Sharing the diagnostics log (ActionRunnable2 kind 3): a text file in cacheDir/exports goes to the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class BleLogShareTest {
    /**
     * FileProvider keeps the roots it read per authority in a static map, and each Robolectric test
     * has its own data folder: the map is emptied before and after, so that no test sees another's.
     */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        java.util.Map<?, ?> roots = (java.util.Map<?, ?>) cache.get(null);
        synchronized (roots) {
            roots.clear();
        }
    }

    @Test
    public void logIsWrittenToExportsAndOfferedAsText() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        GattDiagnostics diagnostics = new GattDiagnostics(app);
        diagnostics.logLine("BoatSpeedy BLE-Diagnose");
        diagnostics.logLine("  <-- 0xFF01: dd 03 00 19");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // The share button runs it with the screen's context (an activity).
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ActionRunnable2(activity, 3, diagnostics).c();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        File[] files = new File(app.getCacheDir(), "exports").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("marinelog-ble-\\d{8}-\\d{4}\\.txt"));
        assertTrue(uri.getPath(), uri.getPath().endsWith(files[0].getName()));
        assertEquals(diagnostics.log.toString(), new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8));
    }
}

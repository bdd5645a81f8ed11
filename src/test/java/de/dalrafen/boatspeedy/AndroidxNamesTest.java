package de.dalrafen.boatspeedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The androidx names (activity, result, lifecycle, core) hand on to the real library inside a running activity. */
@RunWith(RobolectricTestRunner.class)
public class AndroidxNamesTest {
    /** An activity under the name MainActivity extends. */
    public static class NamedActivity extends activity.ComponentActivity {
    }

    @Test
    public void permissionRequestThroughTheResultNamesIsGranted() {
        NamedActivity screen = Robolectric.buildActivity(NamedActivity.class).setup().get();
        ActivityResultRegistry real = screen.getActivityResultRegistry();
        List<Object> results = new ArrayList<>();
        // RequestMultiplePermissions under its merged name, registered in the screen's own registry
        f.a contract = new f.a(1);
        e.e_2 launcher = new e.e_2(new b.k_2(real), "perm", real.register("perm", contract, results::add));
        assertTrue(launcher.a.b.containsKey("perm"));
        assertNotNull(launcher.a.e.get("perm"));

        String[] wanted = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        launcher.launch(wanted);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(List.of(wanted), List.of(request.requestedPermissions));
        assertTrue(launcher.a.d.contains("perm"));

        // the user grants both: the screen hands the answer to the registry, which calls back with the map
        shadowOf(screen.getApplication()).grantPermissions(wanted);
        screen.onRequestPermissionsResult(request.requestCode, wanted,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(1, results.size());
        Map<?, ?> granted = (Map<?, ?>) results.get(0);
        assertEquals(Boolean.TRUE, granted.get(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals(Boolean.TRUE, granted.get(Manifest.permission.ACCESS_COARSE_LOCATION));
        assertFalse(launcher.a.d.contains("perm"));

        // RequestPermission: already granted, so the answer comes at once without a request
        List<Object> single = new ArrayList<>();
        e.e_2 second = new e.e_2(new b.k_2(real), "one", real.register("one", new f.a(2), single::add));
        second.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Boolean.TRUE), single);

        // the launcher the files hold (c.h_2, ManagedActivityResultLauncher) launches through N
        List<Object> notify = new ArrayList<>();
        c.h_2 managed = new c.h_2(real.register("notify", new f.a(2), notify::add));
        managed.N(Manifest.permission.POST_NOTIFICATIONS);
        ShadowActivity.PermissionsRequest third = shadowOf(screen).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), List.of(third.requestedPermissions));
        screen.onRequestPermissionsResult(third.requestCode, third.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(Boolean.FALSE), notify);
        managed.unregister();

        second.unregister();
        assertFalse(second.a.b.containsKey("one"));
        assertSame(contract, launcher.getContract());
    }

    @Test
    public void lifecycleNamesFollowTheActivity() {
        ActivityController<NamedActivity> controller = Robolectric.buildActivity(NamedActivity.class).create();
        NamedActivity screen = controller.get();
        List<Lifecycle.Event> events = new ArrayList<>();
        LifecycleEventObserver observer = (LifecycleOwner source, Lifecycle.Event event) -> events.add(event);
        androidx.lifecycle.t_2 owner = screen;
        owner.c().a(observer);
        controller.start().resume();
        assertTrue(events.contains(Lifecycle.Event.ON_RESUME));
        assertSame(screen.getLifecycle(), screen.d.lifecycle);
        owner.c().f(observer);
        controller.pause();
        assertFalse(events.contains(Lifecycle.Event.ON_PAUSE));
        // the enum's ordinals index tables for the real events
        for (Lifecycle.Event event : Lifecycle.Event.values()) {
            assertEquals(event.name(), androidx.lifecycle.n_2.values()[event.ordinal()].name());
        }

        View decor = screen.getWindow().getDecorView();
        androidx.lifecycle.N_2.h(decor, screen);
        assertSame(screen, androidx.lifecycle.N_2.d(decor));
        assertTrue(res.StringResources.getSavedStateOwner(decor) == null || res.StringResources.getSavedStateOwner(decor) == screen);

        ViewModel model = new ViewModel() {
        };
        o1.a scope = androidx.lifecycle.N_2.g(model);
        assertSame(ViewModelKt.getViewModelScope(model).getCoroutineContext().get(Job.Key), scope.getCoroutineContext().get(Job.Key));
    }

    @Test
    public void edgeToEdgeNamesSetUpTheWindow() {
        NamedActivity screen = Robolectric.buildActivity(NamedActivity.class).create().get();
        // as MainActivity.onCreate does
        functions.OneArgFunction isDark = activity.ClientFactoryProvider.isDarkCheck;
        activity.ScanFailureHandler status = new activity.ScanFailureHandler(0, 0, isDark);
        activity.ScanFailureHandler navigation = new activity.ScanFailureHandler(activity.ChargeSuspendAction.darkScrim,
                activity.ChargeSuspendAction.lightScrim, isDark);
        Window window = screen.getWindow();
        View decor = window.getDecorView();
        boolean dark = ((Boolean) isDark.invoke(decor.getResources())).booleanValue();
        assertFalse(dark);
        activity.EdgeToEdge edgeToEdge = new activity.EdgeToEdge();
        edgeToEdge.applyStyles(status, navigation, window, decor, dark, dark);
        edgeToEdge.configureWindow(window);
        // API 35: transparent bars, the system keeps the navigation bar's contrast
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertEquals(Color.TRANSPARENT, window.getNavigationBarColor());
        assertTrue(window.isNavigationBarContrastEnforced());
        assertEquals(Color.argb(0xe6, 0xFF, 0xFF, 0xFF), activity.ChargeSuspendAction.lightScrim);
    }

    @Test
    public void coreNamesHandOn() {
        NamedActivity screen = Robolectric.buildActivity(NamedActivity.class).create().get();
        Uri uri = Uri.parse("content://x/track.gpx");
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri);
        assertEquals(uri, compat.IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class));
        Bundle bundle = new Bundle();
        bundle.putParcelable("k", uri);
        assertEquals(uri, X0.b_2.a(bundle, "k", Uri.class));
        assertNotNull(T0.a.b(screen, R.drawable.ic_boat));
        j.ArrayMap<String, Integer> map = new j.ArrayMap<>();
        map.put("a", 1);
        assertEquals(Integer.valueOf(1), map.get("a"));
        assertEquals(1, androidx.datastore.preferences.protobuf.l_2.F(127));
        assertEquals(2, androidx.datastore.preferences.protobuf.l_2.F(128));
        e.b_2 result = new ipc.parcel.ActivityResult(null, -1);
        assertEquals(-1, result.getResultCode());
        assertTrue(result.toString(), result.toString().contains("RESULT_OK"));
    }

    @Test
    public void activityResultGoesThroughTheSharedCreator() {
        Intent data = new Intent("done").putExtra("n", 7);
        e.b_2 result = new ipc.parcel.ActivityResult(data, -1);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            result.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // kind 0 of ipc/parcel/SwitchParcelCreator reads what the real ActivityResult writes
            Object read = new ipc.parcel.SwitchParcelCreator(0).createFromParcel(parcel);
            assertTrue(read instanceof ipc.parcel.ActivityResult);
            e.b_2 back = (e.b_2) read;
            assertEquals(-1, back.getResultCode());
            assertEquals("done", back.getData().getAction());
            assertEquals(7, back.getData().getIntExtra("n", 0));
        } finally {
            parcel.recycle();
        }
        assertEquals(3, ((Object[]) new ipc.parcel.SwitchParcelCreator(0).newArray(3)).length);
    }
}

package de.dalrafen.boatspeedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * app/ui/RequestAction (the location prompt of the settings screen) asks for the location permissions through the
 * activity-result names; the grant comes back to the launcher's callback. Reached by name, so that the test
 * waits (is skipped) while RequestAction is still left out of the build.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestActionTest {
    public static class NamedActivity extends activity.ComponentActivity {
    }

    @Test
    @SuppressWarnings("unchecked")
    public void locationRequestIsGranted() throws Exception {
        Class<?> requestAction;
        try {
            requestAction = Class.forName("app.ui.RequestAction");
        } catch (ClassNotFoundException e) {
            assumeTrue("app/ui/RequestAction is not in the build yet", false);
            return;
        }
        NamedActivity screen = Robolectric.buildActivity(NamedActivity.class).setup().get();
        ActivityResultRegistry registry = screen.getActivityResultRegistry();
        List<Object> results = new ArrayList<>();
        // ScreenContent gives this launcher app/ui/StateSetterConsumer kind 9 (fine location granted -> state):
        // used when it is in the build
        G.b0_2 permissionState = G.d_2.M(Boolean.FALSE, null);
        kotlin.jvm.functions.Function1<Object, ?> onResult = null;
        try {
            onResult = (kotlin.jvm.functions.Function1<Object, ?>) Class.forName("app.ui.StateSetterConsumer")
                    .getConstructor(G.b0_2.class, int.class).newInstance(permissionState, 9);
        } catch (ClassNotFoundException e) {
            // not in the build yet: the result map is checked alone
        }
        kotlin.jvm.functions.Function1<Object, ?> handler = onResult;
        // ScreenContent's location launcher: RequestMultiplePermissions (f.a kind 1)
        c.h_2 launcher = new c.h_2(registry.register("location", new f.a(1), result -> {
            results.add(result);
            if (handler != null) {
                handler.invoke(result);
            }
        }));
        Object action = requestAction.getConstructor(c.h_2.class, int.class).newInstance(launcher, 1);
        // RequestAction is a U1.a (Function0): c() runs it
        requestAction.getMethod("c").invoke(action);

        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertNotNull(request);
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        assertEquals(List.of(location), List.of(request.requestedPermissions));

        shadowOf(screen.getApplication()).grantPermissions(location);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(1, results.size());
        Map<?, ?> granted = (Map<?, ?>) results.get(0);
        assertEquals(Boolean.TRUE, granted.get(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals(Boolean.TRUE, granted.get(Manifest.permission.ACCESS_COARSE_LOCATION));
        if (handler != null) {
            assertEquals(Boolean.TRUE, permissionState.getValue());
        }
        launcher.unregister();
        // The state write above (StateSetterConsumer, once in the build) is a global snapshot change: its apply
        // notification must run here, or the later Compose tests of this sandbox never become idle.
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}

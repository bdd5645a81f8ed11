package de.dalrafen.boatspeedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * MainActivity.onCreate through the activity names: edge-to-edge bars (activity.EdgeToEdge with the two
 * activity.ScanFailureHandler styles and ClientFactoryProvider.isDarkCheck) and the view-tree owners it sets
 * (androidx.lifecycle.N_2, res.StringResources.getSavedStateOwner) before its ComposeView goes in. Only created,
 * not shown, so the composition does not run here. Reached by name: skipped while MainActivity is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityWindowTest {
    @Test
    @SuppressWarnings("unchecked")
    public void createSetsUpTheWindowAndTheViewTreeOwners() throws Exception {
        Class<? extends Activity> mainActivity;
        try {
            mainActivity = (Class<? extends Activity>) Class.forName("de.dalrafen.boatspeedy.MainActivity");
        } catch (ClassNotFoundException e) {
            assumeTrue("MainActivity is not in the build yet", false);
            return;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(mainActivity).create();
        try {
            Activity screen = controller.get();
            assertTrue(screen instanceof b.m_2);
            Window window = screen.getWindow();
            assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
            assertEquals(Color.TRANSPARENT, window.getNavigationBarColor());
            assertTrue(window.isNavigationBarContrastEnforced());

            View decor = window.getDecorView();
            assertSame(screen, ViewTreeLifecycleOwner.get(decor));
            assertSame(screen, ViewTreeViewModelStoreOwner.get(decor));
            assertSame(screen, ViewTreeSavedStateRegistryOwner.get(decor));
            View content = ((ViewGroup) decor.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("ComposeView", content.getClass().getSimpleName());
        } finally {
            controller.destroy();
            // the view model's global state writes are applied, so that later Compose tests go idle
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }
}

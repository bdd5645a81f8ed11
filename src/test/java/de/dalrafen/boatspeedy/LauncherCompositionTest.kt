package de.dalrafen.boatspeedy

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.ui.RequestAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * In a composition of an activity under the name MainActivity extends: the launcher that
 * rememberLauncherForActivityResult (L0.a.J) makes for the merged contract f.a, held as c.h_2, serves RequestAction; the
 * composition's lifecycle owner (l1.f_2.a_2) passes ScreenContent's cast to androidx.lifecycle.t_2; leaving the
 * composition unregisters the launcher from the activity's registry (seen through b.k_2).
 */
@RunWith(RobolectricTestRunner::class)
class LauncherCompositionTest {
    class HostActivity : activity.ComponentActivity()

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun composedLauncherAsksAndTheGrantComesBack() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val screen = controller.get()
        val results = mutableListOf<Any?>()
        var launcher: c.h_2? = null
        var owner: Any? = null
        val registry = b.k_2(screen.activityResultRegistry)
        try {
            screen.setContent {
                // as ScreenContent does: L0.a.J is rememberLauncherForActivityResult under the files' name
                val onResult: (Any?) -> Unit = { results.add(it) }
                launcher = L0.a.J(f.a(1), onResult, currentComposer, 0)
                owner = l1.f_2.a_2.current
            }
            rule.waitForIdle()
            assertTrue(owner is androidx.lifecycle.t_2)
            assertSame(screen.lifecycle, (owner as androidx.lifecycle.t_2).c().lifecycle)
            assertEquals(1, registry.e.size)

            RequestAction(launcher!!, 1).c()
            val request = shadowOf(screen).lastRequestedPermission
            assertNotNull(request)
            val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            assertEquals(location.toList(), request.requestedPermissions.toList())
            shadowOf(screen.application).grantPermissions(*location)
            screen.onRequestPermissionsResult(request.requestCode, location,
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
            rule.waitForIdle()
            assertEquals(1, results.size)
            assertEquals(true, (results[0] as Map<*, *>)[Manifest.permission.ACCESS_FINE_LOCATION])
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the composition left with the activity: its DisposableEffect unregistered the launcher
        assertTrue(registry.e.isEmpty())
        assertTrue(registry.b.isEmpty())
    }
}

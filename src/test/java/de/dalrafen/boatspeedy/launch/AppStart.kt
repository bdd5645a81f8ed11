package de.dalrafen.boatspeedy.launch

import android.Manifest
import android.app.Activity
import android.app.LocaleManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.LocaleList
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.toSize
import app.conditions.WeatherServers
import app.settings.CacheRefresher
import app.settings.StringSettingWriter
import bms.BmsBattery
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import mapdata.MapDataServer
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import weather.ConditionsService
import weather.RadarImageService

/**
 * Starts the app under Robolectric (its host) as the launcher does and plays the rest of Android's part (README, "Start
 * the app"): builds the activity (-Dapp.activity, default MainActivity), with a VIEW intent for the first of the
 * comma-separated -Dapp.uri files (the others come as new intents); answers each permission request as the user's
 * "Allow"; runs the services the app starts and ends those it stops; feeds GPS fixes: -Dapp.fix=lat,lon,speed[;…]
 * grants the location permission, feeds the first fix at the start and the next ones one a second while `+N` steps wait
 * and after the steps (in between the last one again, as a receiver reports each second). -Dapp.click holds the steps,
 * a second each: a text or content description on the page (or a notification's action) to click, `@lat/lon` a tap on
 * the map there, `~text` a finger held on that text until the next step but a wait, `#text` a click on the checkbox or
 * switch on that text's line, `=text` typed into the text field, `+N` N seconds' wait. After each step it prints the
 * texts on the page, the map's markers, the notifications, the latest toast and what went to other apps; at the end it
 * writes a PNG of the window (-Dapp.png, default target/app-start.png). -Dapp.stubs starts the stand-ins of stubs/ on
 * 127.0.0.1 and points the app's settings at them. `mvn -B -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dapp.…`,
 * or [main].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var controller: ActivityController<out Activity>
    private val activity get() = controller.get()
    private var locales: LocaleList? = null
    private var answered: ShadowActivity.PermissionsRequest? = null
    private val services = HashMap<String, ServiceController<out Service>>()
    private var startId = 0
    private val fixes = ArrayDeque<List<Double>>()
    private var lastFix: Location? = null
    private val stopStubs = ArrayList<() -> Unit>()

    @Test
    fun start() {
        val name = System.getProperty("app.activity") ?: "de.dalrafen.boatspeedy.MainActivity"
        val type = Class.forName(name).asSubclass(Activity::class.java)
        val uris = System.getProperty("app.uri").orEmpty().split(',').filter { it.isNotBlank() }.map { Intent(Intent.ACTION_VIEW, Uri.parse(it.trim())) }
        val intent = uris.firstOrNull()
        System.getProperty("app.fix")?.split(';')?.filter { it.isNotBlank() }
            ?.forEach { fix -> fixes.add(fix.split(',').map { it.trim().toDouble() }) }
        if (fixes.isNotEmpty()) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // the alarm sounds play (a 2 s sound each) on Robolectric's media player
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // a device that has been on for an hour (the app spaces some refreshes from the boot clock)
        looper.idleFor(Duration.ofHours(1))
        if (System.getProperty("app.stubs") != null) startStubs()
        controller = (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).setup()
        locales = app.getSystemService(LocaleManager::class.java)!!.applicationLocales
        try {
            fixes.removeFirstOrNull()?.let { feed(it) }
            settle()
            // the further files are opened with the running app, one after the other
            for (next in uris.drop(1)) {
                controller.newIntent(next)
                settle()
            }
            println("== ${type.simpleName} started")
            printTexts()
            val steps = System.getProperty("app.click").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            // a finger put down by a `~` step stays down through `+N` waits and is lifted before any other step
            var lift: (() -> Unit)? = null
            for (step in steps) {
                val wait = step.removePrefix("+").toIntOrNull()
                if (!step.startsWith("+") || wait == null) lift = lift?.let { it(); null }
                val place = step.removePrefix("@").split('/').mapNotNull { it.toDoubleOrNull() }
                when {
                    step.startsWith("+") && wait != null -> repeat(wait) { second(fixes.removeFirstOrNull()) }
                    step.startsWith("@") && place.size == 2 -> tapMap(place[0], place[1])
                    step.startsWith("=") -> enter(step.substring(1))
                    step.startsWith("#") -> toggle(step.substring(1))
                    step.startsWith("~") -> lift = hold(find(step.substring(1)).boundsInWindow.center)
                    else -> click(step)
                }
                settle()
                println("== after \"$step\"")
                printTexts()
            }
            if (fixes.isNotEmpty()) {
                while (fixes.isNotEmpty()) second(fixes.removeFirst())
                settle()
                println("== after the fixes")
                printTexts()
            }
            val png = File(System.getProperty("app.png") ?: "target/app-start.png")
            writePng(activity.window.decorView, png)
            println("== picture of the window: ${png.absolutePath}")
        } finally {
            controller.pause().stop().destroy()
            services.values.forEach { it.destroy() }
            stopStubs.forEach { it() }
            looper.idle()
        }
    }

    /** The stand-ins on this machine, and the app's own settings pointed at them. */
    private fun startStubs() {
        val tiles = Files.createTempDirectory("mapdata").toFile()
        val sample = JSONObject(File("stubs/mapdata/sample.json").readText()).getJSONArray("elements")
        MapDataServer.writeTiles(tiles, sample, "2026-12-01T06:00:00Z")
        val mapData = MapDataServer(tiles).start()
        runBlocking { CacheRefresher(app).write(StringSettingWriter(mapData.mapDataUrl(), 1)) }
        System.setProperty("app.queryUrl", mapData.interpreterUrl())
        val radar = RadarImageService(File("stubs/weather/radar.txt"))
        val conditions = ConditionsService(File("stubs/weather/conditions.txt"))
        WeatherServers.save(app, radar.url(), conditions.url())
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        // nearly empty (15 %), so that the low-charge alarm can be tried
        val battery = BmsBattery("C8:47:8C:00:00:01", "xiaoxiang BMS", BmsBattery.Protocol.JBD).apply { remainingAh = 15f }
        battery.advertise(app)
        stopStubs += { mapData.stop(); radar.stop(); conditions.stop(); battery.stopAdvertising() }
        println("== stand-ins: map data ${mapData.mapDataUrl()}, queries ${mapData.interpreterUrl()}, radar ${radar.url()}, " +
            "conditions ${conditions.url()}, battery ${battery.name} (${battery.address}, JBD)")
    }

    /** Runs what is due on the main looper and plays Android's part until nothing more is asked of it. */
    private fun pump() {
        do {
            looper.idle()
            while (true) {
                val started = shadowOf(app).nextStartedActivity ?: break
                val shown = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started
                // (the system's permission dialog is answered here as the user's "Allow")
                if (shown.action != PackageManager.ACTION_REQUEST_PERMISSIONS) println("== to another app: ${shown.action} ${shown.type ?: shown.data ?: ""}")
            }
        } while (answerPermissions() or runServices() or applyLocales())
    }

    /** A new per-app language is a configuration change: the resources take it and the activity is made anew. */
    private fun applyLocales(): Boolean {
        val now = app.getSystemService(LocaleManager::class.java)!!.applicationLocales
        if (now == locales) return false
        locales = now
        if (!now.isEmpty) RuntimeEnvironment.setQualifiers("+" + now[0].language)
        controller.recreate()
        return true
    }

    /** The last permission request, if not yet answered, answered as the user's "Allow". */
    private fun answerPermissions(): Boolean {
        val request = shadowOf(activity).lastRequestedPermission
        if (request == null || request === answered) return false
        answered = request
        val permissions = request.requestedPermissions
        shadowOf(app).grantPermissions(*permissions)
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
        println("== allowed: ${permissions.joinToString { it.substringAfterLast('.') }}")
        return true
    }

    /** Creates and starts the services the app starts (each start goes to the running one), ends those it stops. */
    private fun runServices(): Boolean {
        var changed = false
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val name = intent.component?.className ?: continue
            val running = services[name]
            if (running == null) {
                services[name] = Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create().startCommand(0, ++startId)
            } else {
                running.withIntent(intent).startCommand(0, ++startId)
            }
            changed = true
        }
        while (true) {
            val intent = shadowOf(app).nextStoppedService ?: break
            services.remove(intent.component?.className)?.destroy()
            changed = true
        }
        for ((name, service) in services.entries.toList()) {
            if (shadowOf(service.get()).isStoppedBySelf) {
                services.remove(name)?.destroy()
                changed = true
            }
        }
        return changed
    }

    /** A second passes; the GPS reports [next] or, without one, its last fix again. */
    private fun second(next: List<Double>?) {
        looper.idleFor(Duration.ofSeconds(1))
        rule.mainClock.advanceTimeBy(1000)
        if (next != null) feed(next) else lastFix?.let { feed(listOf(it.latitude, it.longitude, it.speed.toDouble())) }
        pump()
    }

    private fun feed(fix: List<Double>) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = fix[0]
            longitude = fix[1]
            speed = fix.getOrElse(2) { 0.0 }.toFloat()
            lastFix?.takeIf { it.distanceTo(this) > 0f }?.let { bearing = it.bearingTo(this).mod(360f) }
            if (!hasBearing()) lastFix?.takeIf { it.hasBearing() }?.let { bearing = it.bearing }
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(locations).simulateLocation(location)
        // the receiver sees 12 GPS satellites and uses 8
        shadowOf(locations).simulateGnssStatus(GnssStatus.Builder().apply {
            for (i in 1..12) addSatellite(GnssStatus.CONSTELLATION_GPS, i, 20f + 2 * i, 15f * i, 30f * i, true, true, i <= 8, false, 0f, false, 0f)
        }.build())
        lastFix = location
        pump()
    }

    /** Lets the app's own threads (downloads, the settings store) finish: until the screen stays the same a while. */
    private fun settle() {
        var last = emptyList<String>()
        var same = 0
        for (round in 0 until 50) {
            pump()
            rule.waitForIdle()
            val texts = texts()
            same = if (texts == last) same + 1 else 0
            if (same == 5) return
            last = texts
            Thread.sleep(200)
        }
    }

    /**
     * Clicks the node on the page showing [label], the last one if several (the topmost: an open drawer's or dialog's),
     * else the first whose text holds it, waiting up to a minute for one; else a notification's action of that title.
     */
    private fun click(label: String) {
        for (round in 0 until 60) {
            for ((matcher, last) in listOf(hasText(label) or hasContentDescription(label) to true, hasText(label, substring = true) to false)) {
                val nodes = rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes()
                val index = if (last) nodes.indexOfLast { onPage(it) } else nodes.indexOfFirst { onPage(it) }
                if (index < 0) continue
                val node = rule.onAllNodes(matcher, useUnmergedTree = true)[index]
                // a node below the window's edge (the default screen is 320x470 dp) is scrolled to first, where it can be
                runCatching { node.performScrollTo() }
                node.performClick()
                second(null)
                return
            }
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            val action = notifications.flatMap { it.actions.orEmpty().toList() }.firstOrNull { it.title.toString() == label }
            if (action != null) {
                action.actionIntent.send()
                second(null)
                return
            }
            second(null)
            Thread.sleep(100)
        }
        throw AssertionError("nothing to click shows \"$label\"")
    }

    /** Types [text] into the text field on the page (the last one if several), in place of what it holds. */
    private fun enter(text: String) {
        val index = rule.onAllNodes(hasSetTextAction(), useUnmergedTree = true).fetchSemanticsNodes().indexOfLast { onPage(it) }
        if (index < 0) throw AssertionError("no text field on the page")
        rule.onAllNodes(hasSetTextAction(), useUnmergedTree = true)[index].performTextReplacement(text)
        second(null)
    }

    /**
     * A finger's tap on the map on screen at that place. A map in a page that scrolls, below the window's edge, is
     * scrolled into view first and tapped through the window, as the screen hands the tap on to the page around it;
     * a map of its own is tapped itself.
     */
    private fun tapMap(lat: Double, lon: Double) {
        val map = mapViews(activity.window.decorView).lastOrNull { it.isShown } ?: throw AssertionError("no map on screen")
        val origin = IntArray(2).also { map.getLocationInWindow(it) }
        val window = activity.window.decorView
        val inPage = origin[1] + map.height > window.height
        if (inPage) {
            // through the smallest node on the page over the map
            val centre = Offset(origin[0] + map.width / 2f, origin[1] + map.height / 2f)
            val all = rule.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true)
            val nodes = all.fetchSemanticsNodes()
            nodes.indices.filter { Rect(nodes[it].positionInWindow, nodes[it].size.toSize()).contains(centre) }
                .minByOrNull { nodes[it].size.width.toLong() * nodes[it].size.height }?.let { all[it].performScrollTo() }
            settle()
            map.getLocationInWindow(origin)
        }
        // drawn first, as the screen shows it (the markers learn where they stand when drawn)
        map.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)))
        val at = map.projection.toPixels(GeoPoint(lat, lon), null)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            if (inPage) window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, origin[0] + at.x.toFloat(), origin[1] + at.y.toFloat(), 0))
            else map.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, at.x.toFloat(), at.y.toFloat(), 0))
        }
        second(null)
    }

    /** A finger put down on the window at [at] (as the screen hands it on); returns its lift. */
    private fun hold(at: Offset): () -> Unit {
        val down = SystemClock.uptimeMillis()
        val send = { action: Int ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0))
        }
        send(MotionEvent.ACTION_DOWN)
        second(null)
        return { send(MotionEvent.ACTION_UP); second(null) }
    }

    /** The node on the page showing [label] (as [click] picks it), waiting up to a minute for one. */
    private fun find(label: String): SemanticsNode {
        for (round in 0 until 60) {
            for ((matcher, last) in listOf(hasText(label) or hasContentDescription(label) to true, hasText(label, substring = true) to false)) {
                val nodes = rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().filter { onPage(it) }
                (if (last) nodes.lastOrNull() else nodes.firstOrNull())?.let { return it }
            }
            second(null)
        }
        throw AssertionError("nothing shows \"$label\"")
    }

    /** Clicks the checkbox or switch on the line of the text [label] (on a row whose own tap does something else). */
    private fun toggle(label: String) {
        val line = find(label).boundsInWindow
        val toggles = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ToggleableState), useUnmergedTree = true)
        val nodes = toggles.fetchSemanticsNodes()
        val index = nodes.indices.filter { onPage(nodes[it]) && nodes[it].boundsInWindow.top < line.bottom && nodes[it].boundsInWindow.bottom > line.top }
            .minByOrNull { abs(nodes[it].boundsInWindow.center.x - line.center.x) } ?: throw AssertionError("no checkbox or switch beside \"$label\"")
        toggles[index].performClick()
        second(null)
    }

    private fun mapViews(view: View): List<MapView> = when (view) {
        is MapView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { mapViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each text and content description on screen, in tree order, then the titles of the markers on the maps, the
     * notifications and the latest toast.
     */
    private fun texts(): List<String> {
        val nodes = rule.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes()
        val markers = mapViews(activity.window.decorView).filter { it.isShown }
            .flatMap { map -> map.overlays.filterIsInstance<Marker>().mapNotNull { marker ->
                // a marker's open bubble shows its text too
                marker.title?.let { "[map: $it" + (if (marker.isInfoWindowShown) " · ${marker.snippet.replace('\n', ' ')}" else "") + "]" }
            } }
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.map {
            "[notification: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)} · ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}" +
                it.actions.orEmpty().joinToString("") { action -> " · ${action.title}" } + "]"
        }
        val toast = listOfNotNull(ShadowToast.getTextOfLatestToast()?.let { "[toast: $it]" })
        return textsOf(nodes) + markers + notifications + toast
    }

    private fun printTexts() {
        for (text in texts()) println("  $text")
    }

    /** Whether the node takes room on the page (a closed drawer's, beside the window, does not). */
    private fun onPage(node: SemanticsNode) = node.size.width > 0 && node.size.height > 0 &&
        node.positionInWindow.x < activity.window.decorView.width && node.positionInWindow.x + node.size.width > 0

    private fun textsOf(nodes: List<SemanticsNode>): List<String> = nodes.filter { onPage(it) }.flatMap { node ->
        val config = node.config
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
    }

    /** The activity's window and, dimmed over it, the windows above it (dialogs) in the middle of the screen. */
    private fun writePng(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        for (window in WindowManagerGlobal.getInstance().windowViews.filter { it !== view && it.isShown }) {
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((view.width - window.width) / 2f, (view.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** Runs [AppStart] through JUnitCore (for `mvn exec:java` with the test class path); arguments are clicks. */
        @JvmStatic
        fun main(args: Array<String>) {
            if (args.isNotEmpty()) System.setProperty("app.click", args.joinToString(","))
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

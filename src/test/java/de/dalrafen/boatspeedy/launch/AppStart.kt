package de.dalrafen.boatspeedy.launch

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric (its host) the way the launcher does: builds the activity (by default
 * de.dalrafen.boatspeedy.MainActivity; -Dapp.activity=other.Name), optionally with a VIEW intent for -Dapp.uri, idles
 * the main looper (with -Dapp.fix=lat,lon,speed: the location permission granted and that GPS fix fed), then clicks in turn each node whose text or content description is one of the comma-separated
 * -Dapp.click entries (e.g. the drawer button, then a drawer entry), prints the texts on screen after each step and
 * writes a PNG of the window (-Dapp.png, default target/app-start.png). Run it with
 * `mvn -B -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dapp.click=…]`, or through [main].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val name = System.getProperty("app.activity") ?: "de.dalrafen.boatspeedy.MainActivity"
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        val uri = System.getProperty("app.uri")?.takeIf { it.isNotEmpty() }
        val intent = if (uri == null) null else Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // -Dapp.fix=lat,lon,speed: the location permission granted and that GPS fix fed (Robolectric's LocationManager)
        val fix = System.getProperty("app.fix")?.takeIf { it.isNotEmpty() }?.split(',')?.map { it.trim().toDouble() }
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (fix != null) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        val controller = (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).setup()
        try {
            idle()
            if (fix != null) {
                shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = fix[0]
                    longitude = fix[1]
                    speed = fix.getOrElse(2) { 0.0 }.toFloat()
                    accuracy = 5f
                    time = System.currentTimeMillis()
                    elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                })
                idle()
            }
            println("== ${type.simpleName} started")
            printTexts()
            val clicks = System.getProperty("app.click").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            for (label in clicks) {
                val node = rule.onAllNodes(hasText(label) or hasContentDescription(label), useUnmergedTree = true).onFirst()
                // a node below the window's edge (the default screen is 320x470 dp) is scrolled to first, where it can be
                runCatching { node.performScrollTo() }
                node.performClick()
                idle()
                println("== after clicking \"$label\"")
                printTexts()
            }
            val png = File(System.getProperty("app.png") ?: "target/app-start.png")
            writePng(controller.get().window.decorView, png)
            println("== picture of the window: ${png.absolutePath}")
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
    }

    /** Prints each text and content description on screen, in tree order, one a line. */
    private fun printTexts() {
        val nodes = rule.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes()
        for (text in textsOf(nodes)) println("  $text")
    }

    private fun textsOf(nodes: List<SemanticsNode>): List<String> = nodes.flatMap { node ->
        val config = node.config
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
    }

    private fun writePng(view: View, file: File) {
        val width = view.width.coerceAtLeast(1)
        val height = view.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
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

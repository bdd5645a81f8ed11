@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.osmdroid.config.Configuration
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the weather page's map and frame controls (issues 15 and
 * 20, J23), in place of the first commit's RouteOverlayContent weather block (left out): the frames around now
 * (AppActions.radarFrames) are loaded by the first commit's TileDownloadJob (the current one first, 5-minute file
 * cache) into CacheRegistry.cache; loadTileBitmap shows the chosen one, refreshTileBitmap the lightning layer for
 * the view, both on a PolylineHolder over the map. Controls as RouteOverlayContent has them: the layer button, the
 * frame clock and its label, a slider over the frames, the loop switch and the legend; and the -15/-5/+5 minute and
 * play buttons (IconSingletons' cd_back_15m, cd_back_5m, cd_forward_5m).
 */

/** The weather map around [latitude]/[longitude] (Germany's centre without a fix) with its frame controls. */
@Composable
fun WeatherMap(latitude: Double?, longitude: Double?, modifier: Modifier) {
    val context = LocalContext.current
    val mapView = remember {
        Configuration.getInstance().apply {
            userAgentValue = context.packageName
            osmdroidBasePath = File(context.cacheDir, "osmdroid")
            osmdroidTileCache = File(osmdroidBasePath, "tiles")
        }
        MapView(context).apply {
            setMultiTouchControls(true)
            controller.setZoom(6.0)
            controller.setCenter(GeoPoint(latitude ?: 51.2, longitude ?: 10.4))
        }
    }
    val overlay = remember(mapView) { PolylineHolder().also { mapView.overlays.add(it) } }
    DisposableEffect(mapView) { onDispose { mapView.onDetach() } }
    val frames = remember { AppActions.radarFrames(System.currentTimeMillis(), "Forecast") }
    val keys = remember(frames) { AppActions.frameKeys(frames) }
    val store = CacheRegistry.cache
    var index by remember { mutableIntStateOf(AppActions.currentFrameIndex()) }
    var playing by remember { mutableStateOf(false) }
    var loop by remember { mutableStateOf(true) }
    var lightning by remember { mutableStateOf(false) }
    // loadTileBitmap's states: the decoded frames, the index and size shown, the size wanted, the window.
    val bitmaps = remember { HashMap<Int, Triple<Int, Bitmap, BoundingBox>>() }
    val shown = remember { mutableStateOf(-1) }
    val shownSize = remember { mutableStateOf(0) }
    val size = remember { mutableStateOf(0) }
    val window = remember { mutableStateOf<BoundingWindow?>(AppActions.defaultWindow) }
    // The lightning layer: its image and window (refreshTileBitmap), the map's zoom.
    val lightningBytes = remember { mutableStateOf<ByteArray?>(null) }
    val lightningWindow = remember { mutableStateOf<BoundingWindow?>(null) }
    val zoom = remember { mutableStateOf(0.0) }

    // The online data switch (J35): offline, no frame or lightning image is fetched and none shown anew.
    val online = remember(context) { onlineFlow(context) }.collectAsState(true).value
    LaunchedEffect(keys, online) {
        TileDownloadJob(online, keys, AppActions.currentFrameIndex(), mapView, AppActions.cacheDir(context), store).run()
    }
    val loaded = store[index] != null
    LaunchedEffect(index, lightning, loaded, online) {
        if (!lightning) {
            shown.value = -1
            loadTileBitmap(online, index, keys.indices.toList(), overlay, bitmaps, store, mapView, shown, shownSize, size, window)
        }
    }
    LaunchedEffect(lightning, online) {
        if (lightning) {
            overlay.clear()
            refreshTileBitmap(online, mapView, lightningBytes, zoom, lightningWindow)
            val bytes = lightningBytes.value
            val at = lightningWindow.value
            val bitmap = if (bytes == null) null else withContext(Dispatchers.Default) { AppActions.decodeBitmap(bytes) }
            if (bitmap != null && at != null) overlay.setImage(bitmap, AppActions.toBoundingBox(at))
            mapView.invalidate()
        }
    }
    LaunchedEffect(playing, loop) {
        while (playing) {
            delay(700)
            val next = AppActions.nextAnimatedFrame(index, frames.size, loop)
            if (next < 0) playing = false else index = next
        }
    }

    Box(modifier) {
        AndroidView(factory = { mapView }, modifier = Modifier.fillMaxSize().testTag("weatherMap"))
        val frame = frames[index.coerceIn(0, frames.size - 1)]
        val surface = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 84.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (!lightning) {
                Row(
                    Modifier.fillMaxWidth().background(surface, RoundedCornerShape(24.dp)).padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.width(78.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(frame.clock, style = MaterialTheme.typography.titleSmall)
                        Text(frame.label.ifBlank { stringResource(2131427727) }, fontSize = 11.sp, maxLines = 1)
                    }
                    Slider(
                        value = index.toFloat(),
                        onValueChange = { index = it.toInt() },
                        modifier = Modifier.weight(1f),
                        valueRange = 0f..(frames.size - 1).toFloat(),
                        steps = (frames.size - 2).coerceAtLeast(0),
                    )
                }
                Row(
                    Modifier.fillMaxWidth().background(surface, RoundedCornerShape(24.dp)),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    TextButton(onClick = { index = AppActions.frameIndexAfter(index, -15, frames.size) }) { Text("-15 min") }
                    TextButton(onClick = { index = AppActions.frameIndexAfter(index, -5, frames.size) }) { Text("-5 min") }
                    TextButton(onClick = { playing = !playing }) { Text(if (playing) "Pause" else "Play") }
                    TextButton(onClick = { index = AppActions.frameIndexAfter(index, 5, frames.size) }) { Text("+5 min") }
                }
            }
            Row(
                Modifier.fillMaxWidth().background(surface, RoundedCornerShape(24.dp)).padding(horizontal = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = { lightning = !lightning }) {
                    Text(if (lightning) stringResource(2131427727) else stringResource(2131427842))
                }
                Text(
                    if (lightning) "Lightning density of the last minutes" else "Precipitation: light (blue) to heavy (red)",
                    Modifier.weight(1f),
                    fontSize = 11.sp,
                )
                if (!lightning) {
                    Text("Loop", fontSize = 11.sp)
                    Switch(checked = loop, onCheckedChange = { loop = it })
                }
            }
        }
    }
}

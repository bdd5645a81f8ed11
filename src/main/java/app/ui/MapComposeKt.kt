/*
 * Builds the Compose map screens on osmdroid's MapView: a plain map with one optional marker, two
 * round overlay buttons, and the route map that stacks tile layers, route lines, markers, radar
 * and lightning images and tap handlers onto a single remembered view. Each composable creates its
 * view and overlays once in remember, then uses LaunchedEffect and DisposableEffect blocks keyed
 * on its parameters to add, replace or remove overlays when inputs change. The top-level functions
 * serve those effects: awaitMapReady polls until the view is laid out, reorderOverlays lifts
 * marker lists to the top of the draw order, and updateMapState applies orientation and marker
 * rotation. decodeTile and trimBitmapCache prepare radar bitmaps and keep them within a memory
 * limit.
 */
@file:JvmName("MapComposeKt")
package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.TilesOverlay
import app.ui.MarkerPosition as LatLon
import app.route.LatLon as PinnedPoint
import app.route.GpsSample
import app.route.Obstacle
import app.route.SeamarkPoi
import app.settings.CraftType
import app.settings.MapOrientation

/**
 * Shows a map centred on latitude and longitude at the given zoom, with one bottom-anchored marker
 * when both marker coordinates are non-null; there is no touch handling beyond osmdroid's own
 * multi-touch.
 */
@Composable
internal fun LocationMap(
    latitude: Double,
    longitude: Double,
    zoom: Int,
    markerLatitude: Double?,
    markerLongitude: Double?,
    modifier: Modifier
) {
    val context = LocalContext.current
    // The global osmdroid Configuration is set before the MapView is built, so the view picks up
    // the package name as user agent and a tile cache under the app's cache directory.
    val mapView = remember {
        Configuration.getInstance().apply {
            userAgentValue = context.packageName
            osmdroidBasePath = File(context.cacheDir, "osmdroid")
            osmdroidTileCache = File(osmdroidBasePath, "tiles")
        }
        MapView(context).apply {
            setTileSource(TileSourceFactory.MAPNIK)
            setMultiTouchControls(true)
            setTilesScaledToDpi(true)
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        }
    }
    // Turns true once awaitMapReady succeeds, so later reruns of the effect below skip the
    // polling; after a timeout it stays false and the next rerun polls again.
    val readyState = remember { mutableStateOf(false) }
    val marker = remember(mapView) {
        Marker(mapView).apply {
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        }
    }
    // Keyed on Unit, so onDetach runs once, when LocationMap leaves composition.
    DisposableEffect(Unit) {
        onDispose { mapView.onDetach() }
    }
    LaunchedEffect(
        latitude,
        longitude,
        zoom,
        markerLatitude,
        markerLongitude
    ) {
        // The camera is set even when the wait times out, because the result only decides whether
        // the next run polls again.
        if (!readyState.value) {
            readyState.value = awaitMapReady(mapView) { true }
        }
        mapView.controller.setZoom(zoom.toDouble())
        mapView.controller.setCenter(GeoPoint(latitude, longitude))
        // Both marker coordinates must be present; if either is null the marker is removed.
        if (markerLatitude != null && markerLongitude != null) {
            marker.position = GeoPoint(markerLatitude, markerLongitude)
            // The contains check keeps a rerun from adding the same marker twice to the overlay
            // list.
            if (!mapView.overlays.contains(marker)) {
                mapView.overlays.add(marker)
            }
        } else {
            mapView.overlays.remove(marker)
        }
        mapView.invalidate()
    }
    // The factory returns the remembered view, so recompositions reuse it instead of creating a
    // new MapView.
    AndroidView(factory = { mapView }, modifier = modifier)
}

/**
 * A 40 dp round button with a single glyph: one glyph for CraftType.CANOE and the other for every
 * other craft type.
 */
@Composable
internal fun CraftButton(
    craft: CraftType,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val downOrange = craft == CraftType.CANOE
    Surface(
        modifier = modifier.size(40.dp).clickable(onClick = onClick),
        shape = CircleShape,
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f),
        tonalElevation = 3.dp
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(text = if (downOrange) "\uD83D\uDEF6" else "\uD83D\uDEA3")
        }
    }
}

/**
 * A 40 dp round "N" button. With northingUp it uses the primary colours and an upright label;
 * otherwise it uses the surface colours and turns the label by mapRotationDeg(), which is read
 * during composition. A null onClick leaves the button without a click handler.
 */
@Composable
internal fun CompassButton(
    mapRotationDeg: () -> Float,
    modifier: Modifier,
    northingUp: Boolean,
    onClick: (() -> Unit)?
) {
    val bg = if (northingUp) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)
    }
    val tint = if (northingUp) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface
    Surface(
        modifier = modifier
            .size(40.dp)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        shape = CircleShape,
        color = bg,
        tonalElevation = 3.dp
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = "N",
                color = tint,
                modifier = Modifier.rotate(if (northingUp) 0f else mapRotationDeg())
            )
        }
    }
}

/**
 * autoZoom is used as a drawable resource id for the position marker's icon; zoomOffset is the
 * zoom applied when the map centres on the home position.
 */
@Composable
internal fun RouteMap(
    points: List<GeoPoint>,
    homeLat: Double?,
    homeLon: Double?,
    followEnabled: Boolean,
    modifier: Modifier,
    autoZoom: Int = 2131034134,
    zoomOffset: Double = 16.0,
    showHome: Boolean = true,
    onMapTap: () -> Boolean = remember { { true } },
    onMapLongTap: ((GeoPoint) -> Unit)? = null,
    northingUp: Boolean = false,
    checkpointList: List<String> = emptyList(),
    detailGpsPoint: Int = 0,
    navigationMode: Boolean = false,
    focusEntry: ((Double, Double) -> Unit)? = null,
    focusTarget: ((Double, Double) -> Unit)? = null,
    activeRoutePath: List<GeoPoint> = emptyList(),
    upcomingRoutePath: List<GeoPoint> = emptyList(),
    extraActivePaths: List<List<GeoPoint>> = emptyList(),
    extraUpcomingPaths: List<List<GeoPoint>> = emptyList(),
    trackingSphere: Float? = null,
    detailCircle: Float? = null,
    focusMarkerValue: Int = 0,
    shipOnlyLayers: List<Obstacle> = emptyList(),
    trafficLayers: List<GeoPoint> = emptyList(),
    refreshToken: ((Obstacle) -> Unit)? = null,
    routePlaying: Boolean = false,
    routeMakerList: List<SeamarkPoi> = emptyList(),
    routeRecList: List<GeoPoint> = emptyList(),
    selectedPoint: PinnedPoint? = null,
    panelExpanded: MapOrientation = MapOrientation.NORTH,
    favoriteEntryInfo: MutableFloatState? = null,
    panoramaImage: ((BoundingBox, Double) -> Unit)? = null
) {
    val context = LocalContext.current
    val navPoints = rememberUpdatedState(points)
    val latestOnMapTap = rememberUpdatedState(onMapTap)
    // Same global setup as LocationMap, plus six download threads and a queue of 400 tiles.
    // Multi-touch and the zoom buttons follow followEnabled only when the view is created; the
    // followEnabled effect further down updates multi-touch afterwards.
    val mapView = remember {
        Configuration.getInstance().apply {
            userAgentValue = context.packageName
            osmdroidBasePath = File(context.cacheDir, "osmdroid")
            osmdroidTileCache = File(osmdroidBasePath, "tiles")
            tileDownloadThreads = 6
            tileDownloadMaxQueueSize = 400
        }
        MapView(context).apply {
            setTileSource(TileSourceFactory.MAPNIK)
            setMultiTouchControls(followEnabled)
            setTilesScaledToDpi(true)
            zoomController.setVisibility(
                if (followEnabled) {
                    CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT
                } else {
                    CustomZoomButtonsController.Visibility.NEVER
                }
            )
        }
    }
    // The seamark tile layer is built for zoom levels 3 to 18 with 256 px PNG tiles. Transparent
    // loading colours keep tiles that have not loaded yet from covering the base map.
    val seamarkProvider = remember(mapView) {
        val source = XYTileSource(
            "OpenSeaMap",
            3,
            18,
            256,
            ".png",
            arrayOf("https://tiles.openseamap.org/seamark/"),
            "\u00a9 OpenSeaMap (CC-BY-SA)"
        )
        TilesOverlay(MapTileProviderBasic(context, source), context).apply {
            setLoadingBackgroundColor(android.graphics.Color.TRANSPARENT)
            setLoadingLineColor(android.graphics.Color.TRANSPARENT)
        }
    }
    val seamarkEnabled = remember { mutableStateOf(false) }
    // The blue line through points; its tap handler is installed by the onMapLongTap effect.
    val movingRouteOutline = remember(mapView) {
        Polyline(mapView).apply {
            outlinePaint.color = android.graphics.Color.parseColor("#1E88E5")
            outlinePaint.strokeWidth = 9f
        }
    }
    // Centre-anchored, so the icon sits on the fix itself; the effect keyed on autoZoom swaps the
    // icon when the resource changes.
    val positionMarker = remember(mapView) {
        Marker(mapView).apply {
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            setIcon(ContextCompat.getDrawable(context, autoZoom))
        }
    }
    LaunchedEffect(autoZoom) { runLambda<Any?>(MarkerIconUpdate(positionMarker, context, autoZoom, mapView, null)) }
    // A dashed orange line (18 px dash, 12 px gap) for activeRoutePath. The click listener returns
    // true, so a tap on the line is consumed there.
    val pathRouteOutline = remember(mapView) {
        Polyline(mapView).apply {
            outlinePaint.color = android.graphics.Color.parseColor("#FF6D00")
            outlinePaint.strokeWidth = 8f
            outlinePaint.pathEffect = android.graphics.DashPathEffect(floatArrayOf(18f, 12f), 0f)
            setOnClickListener { _, _, _ -> true }
        }
    }
    // A solid orange line for upcomingRoutePath that also consumes taps.
    val animatedRoutePath = remember(mapView) {
        Polyline(mapView).apply {
            outlinePaint.color = android.graphics.Color.parseColor("#FF6D00")
            outlinePaint.strokeWidth = 9f
            setOnClickListener { _, _, _ -> true }
        }
    }
    // Inserted at index 0, so it is drawn beneath every overlay added later.
    val overlayHolder = remember(mapView) {
        val d = context.resources.displayMetrics.density
        val holder = PointsOverlay(d)
        mapView.overlays.add(0, holder)
        holder
    }
    // The rivers in view with their flow arrows (RouteOverlay): the box MapZoomTracker keeps, loaded when it grows.
    val riverOverlay = remember(mapView) { RouteOverlay(context.resources.displayMetrics.density).also { mapView.overlays.add(0, it) } }
    // MapZoomTracker writes the box to load and increments the counter when that box changes; the
    // effect keyed on the counter then reloads the rivers.
    val riverBox = remember { mutableStateOf<GeoBounds?>(null) }
    val riverCount = remember { mutableIntStateOf(0) }
    LaunchedEffect(mapView, northingUp) {
        MapZoomTracker(!northingUp, mapView, mutableStateOf(mapView.boundingBox), riverBox, riverCount).run()
    }
    LaunchedEffect(riverCount.intValue) {
        // Nothing is loaded until the tracker has set a box.
        val b = riverBox.value ?: return@LaunchedEffect
        val rivers = withContext(Dispatchers.IO) {
            // BoundingBox takes north, east, south and west in that order, hence top, right,
            // bottom and left.
            runLambda<List<*>>(LoadLandingsCoroutine(null, File(context.filesDir, "mapdata"), BoundingBox(b.topEdge, b.rightEdge, b.bottomEdge, b.leftEdge)))
        }
        runLambda<Any?>(OverlayListUpdate(riverOverlay, rivers, mapView, null))
    }
    // Keyed on the list itself, so a new list with different contents redraws the points.
    LaunchedEffect(trafficLayers) {
        overlayHolder.setPoints(trafficLayers)
        mapView.invalidate()
    }
    // These hold the polylines built for extraActivePaths and extraUpcomingPaths, so that each
    // rerun can remove the previous set first.
    val panoramaLeft = remember(mapView) { ArrayList<Polyline>() }
    val panoramaRight = remember(mapView) { ArrayList<Polyline>() }
    // Marks the last point of activeRoutePath, anchored at its bottom-left corner.
    val sourceMarker = remember(mapView) {
        Marker(mapView).apply {
            setAnchor(Marker.ANCHOR_LEFT, Marker.ANCHOR_BOTTOM)
            setIcon(ContextCompat.getDrawable(context, 2131034122))
        }
    }
    // Shown at the route point nearest to a tap on the blue line, with a TrackInfoWindow.
    val checkerBitmap = remember(mapView) {
        Marker(mapView).apply {
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            setIcon(ContextCompat.getDrawable(context, 2131034142))
            setInfoWindow(TrackInfoWindow(mapView))
        }
    }
    // Two image layers: the radar frame, and the lightning image that is decoded from
    // routeReference.
    val weekFunction = remember(mapView) { ImageOverlay() }
    val weekNumber = remember(mapView) { ImageOverlay() }
    // Re-remembered when checkpointList changes, so a new list starts empty until the effect below
    // refills it.
    val playbackHolder = remember(checkpointList) { mutableStateListOf<String>() }
    val routeReference = remember { mutableStateOf<ByteArray?>(null) }
    val trackTimes = remember { mutableIntStateOf(0) }
    val trackNames = remember { mutableStateOf<Bitmap?>(null) }
    // Decoded frames keyed by frame index; it is recreated empty when checkpointList changes.
    val routeActionList = remember(checkpointList) { LinkedHashMap<Int, Triple<Int, Bitmap, BoundingBox>>() }
    // Both start at -1, which is not a list index, so at first no frame counts as shown.
    val lastCountry = remember { G.SnapshotIntState(-1) }
    val nayiesCrew = remember { G.SnapshotIntState(-1) }
    val layerTag = remember { mutableStateOf<BoundingWindow?>(null) }
    val context2 = remember(context) { AppActions.cacheDir(context) }
    DisposableEffect(Unit) {
        // The view resumes with the page and pauses and detaches when it goes (MapLifecycleAdapter).
        val lifecycle = MapLifecycleAdapter(0, mapView).o(G.H_2(this)) as G.G_2
        onDispose { lifecycle.a() }
    }
    // The radar frames of checkpointList into the store (TileDownloadJob), the shown one at once (WriteFilesJob).
    // The online data switch: offline, no frame or lightning image is fetched and none shown anew.
    val online = remember(context) { onlineFlow(context) }.collectAsState(true).value
    // The first argument is true only while northingUp and online, so frame downloads stop when
    // either becomes false.
    LaunchedEffect(northingUp, online, checkpointList) {
        TileDownloadJob(northingUp && online, checkpointList, detailGpsPoint, mapView, context2, CacheRegistry.cache).run()
    }
    LaunchedEffect(northingUp, checkpointList, detailGpsPoint) {
        // The range check means an empty list or an out-of-range index writes nothing.
        if (northingUp && detailGpsPoint in checkpointList.indices) {
            @Suppress("UNCHECKED_CAST")
            WriteFilesJob(detailGpsPoint, CacheRegistry.cache as Q.w_2, checkpointList as List<Any>, context2).run()
        }
    }
    // The radar window starts as the default window until another one is set.
    val radarWindow = remember { mutableStateOf<BoundingWindow?>(AppActions.defaultWindow) }
    val lightningZoom = remember { mutableStateOf(0.0) }
    LaunchedEffect(mapView, northingUp) {
        // the radar's area in view once the map is laid out
        if (northingUp && awaitMapReady(mapView) { true }) mapView.zoomToBoundingBox(AppActions.toBoundingBox(AppActions.defaultWindow), false)
    }
    // The radar image beneath the other layers (hidden: its image and shown index cleared), the sea marks above the
    // image layers and the lightning image above the radar (MarkerOverlayEffect kinds 1 and 2, OverlayEffect).
    DisposableEffect(northingUp) { MarkerOverlayEffect(northingUp, mapView, weekFunction, lastCountry, nayiesCrew, 1).o(G.H_2(this)) as DisposableEffectResult }
    DisposableEffect(routePlaying) { MarkerOverlayEffect(routePlaying, mapView, seamarkProvider, weekFunction, weekNumber, 2).o(G.H_2(this)) as DisposableEffectResult }
    DisposableEffect(navigationMode) { OverlayEffect(navigationMode, mapView, weekNumber, weekFunction).invoke(G.H_2(this)) as DisposableEffectResult }
    val showHomeState = rememberUpdatedState(showHome)
    // The value is reassigned on every recomposition, so watchBoundingBox, started once per view,
    // always calls the latest panoramaImage.
    val panoramaCallback = remember { mutableStateOf(panoramaImage) }.apply { value = panoramaImage }
    LaunchedEffect(mapView) {
        // The visible box and zoom go to panoramaImage (BoundingBoxWatcher). The flag turns true
        // once the map is laid out, and it gates the automatic zoom and recentering further down.
        watchBoundingBox(mapView, panoramaCallback, seamarkEnabled)
    }
    // Once the map is laid out, turning northingUp on copies the current zoom, truncated (7.8
    // becomes 7), into trackTimes. If the map is not laid out yet, nothing happens. Turning
    // northingUp off drops the shown radar bitmap.
    LaunchedEffect(northingUp) {
        if (northingUp && seamarkEnabled.value) {
            trackTimes.intValue = mapView.zoomLevelDouble.toInt()
        } else if (!northingUp) {
            trackNames.value = null
        }
    }
    // A snapshot copy of checkpointList whose size acts as a key for the radar effects below.
    LaunchedEffect(northingUp, checkpointList) {
        playbackHolder.clear()
        if (northingUp) {
            playbackHolder.addAll(checkpointList)
        }
    }
    // Keying on the cache size reruns the decode as downloaded frames arrive.
    LaunchedEffect(northingUp, checkpointList, playbackHolder.size, trackTimes.intValue, CacheRegistry.cache.size) {
        if (!northingUp) {
            routeActionList.clear()
            trackNames.value = null
            return@LaunchedEffect
        }
        // The frames in the store decoded for the radar's window (TileCacheFill).
        @Suppress("UNCHECKED_CAST")
        TileCacheFill(true, checkpointList as List<TileGroup?>, routeActionList as MutableMap<Int, Triple<Int, Any?, Any?>>,
            CacheRegistry.cache, radarWindow, trackTimes, lastCountry).run()
        // Keeps the decoded frames within 40 MiB without evicting the frame that is currently
        // shown.
        trimBitmapCache(routeActionList, lastCountry.intValue)
        trackNames.value = routeActionList[lastCountry.intValue]?.second
    }
    // Including trackTimes means a change of zoom fetches the lightning layer again.
    LaunchedEffect(navigationMode, online, trackTimes.intValue) {
        if (!navigationMode) {
            routeReference.value = null
            layerTag.value = null
        } else {
            // the lightning layer for the view (its bytes and window decode into weekNumber below)
            refreshTileBitmap(online, mapView, routeReference, lightningZoom, layerTag)
        }
    }
    LaunchedEffect(northingUp, online, detailGpsPoint, playbackHolder.size, trackTimes.intValue, CacheRegistry.cache.size) {
        if (!northingUp) {
            return@LaunchedEffect
        }
        // The chosen frame from the decoded ones, else decoded now from the store (loadTileBitmap); with neither, the
        // current image and lastCountry stay unchanged.
        loadTileBitmap(online, detailGpsPoint, checkpointList.indices.toList(), weekFunction, routeActionList, CacheRegistry.cache,
            mapView, lastCountry, nayiesCrew, trackTimes, radarWindow)
    }
    // Keyed only on the bytes, so layerTag is read as it stands at that moment. If either value is
    // missing, the lightning image is cleared. If decodeTile fails, the previous image stays.
    LaunchedEffect(routeReference.value) {
        val bytes = routeReference.value
        val window = layerTag.value
        if (bytes == null || window == null) {
            weekNumber.clear()
        } else {
            decodeTile(bytes, window)?.let { (bitmap, box) -> weekNumber.setImage(bitmap, box) }
        }
        mapView.invalidate()
    }
    // Seamark and obstacle markers, which reorderOverlays keeps above the lines and waypoints.
    val routeMakerMarkers = remember(mapView) { ArrayList<Marker>() }
    val shipMarkers = remember(mapView) { ArrayList<Marker>() }
    // The key is whether refreshToken is set, not which lambda it is, so the markers keep the
    // callback from the run that built them.
    LaunchedEffect(shipOnlyLayers, refreshToken != null) {
        // The obstacle markers with their kinds' icons; a tap on one with details goes to
        // refreshToken (MarkerUpdateTask).
        val onTap = refreshToken?.let { tap -> U1.c_2<Any?, Any?> { tap(it as Obstacle) } }
        runLambda<Any?>(MarkerUpdateTask(shipMarkers, shipOnlyLayers, mapView, context, onTap, null))
    }
    // Drawn at 75% opacity at selectedPoint.
    val selectionMarker = remember(mapView) {
        Marker(mapView).apply {
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            setIcon(ContextCompat.getDrawable(context, 2131034122))
            setAlpha(0.75f)
        }
    }
    // onDispose removes the marker before every rerun, and again when RouteMap leaves composition.
    DisposableEffect(selectedPoint) {
        if (selectedPoint != null) {
            selectionMarker.position = GeoPoint(selectedPoint.latitude, selectedPoint.longitude)
            if (!mapView.overlays.contains(selectionMarker)) {
                mapView.overlays.add(selectionMarker)
            }
        } else {
            mapView.overlays.remove(selectionMarker)
        }
        mapView.invalidate()
        onDispose { mapView.overlays.remove(selectionMarker) }
    }
    val selectionPath = remember(mapView) { ArrayList<Marker>() }
    // One default marker per recorded point, rebuilt from scratch each time routeRecList changes.
    DisposableEffect(routeRecList) {
        routeRecList.forEach { point ->
            val waypoint = Marker(mapView).apply {
                position = point
                setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            }
            selectionPath.add(waypoint)
            mapView.overlays.add(waypoint)
        }
        // Waypoints added here would otherwise sit above the seamark and obstacle markers.
        reorderOverlays(routeMakerMarkers, shipMarkers, mapView)
        mapView.invalidate()
        onDispose {
            selectionPath.forEach { mapView.overlays.remove(it) }
            selectionPath.clear()
        }
    }
    DisposableEffect(routeMakerList, routePlaying) {
        // The seamark markers with their info texts while seamarks are shown (MapMarkersEffect);
        // each run replaces the markers of the one before.
        val features = if (routePlaying) routeMakerList else emptyList()
        val result = MapMarkersEffect(routeMakerMarkers, context, features, mapView, routeMakerMarkers, shipMarkers)
            .o(G.H_2(this)) as G.G_2
        onDispose { result.a() }
    }
    // Placed at index 0. osmdroid passes touch events from the top overlay down, so markers and
    // lines that handle a tap see it before this receiver does.
    DisposableEffect(focusEntry, focusTarget) {
        val events = MapEventsOverlay(object : MapEventsReceiver {
            // Returning false when there is no callback or point lets the event continue to other
            // handlers.
            override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean {
                val callback = focusEntry ?: return false
                if (p == null) {
                    return false
                }
                callback(p.latitude, p.longitude)
                return true
            }

            override fun longPressHelper(p: GeoPoint?): Boolean {
                val callback = focusTarget ?: return false
                if (p == null) {
                    return false
                }
                callback(p.latitude, p.longitude)
                return true
            }
        })
        mapView.overlays.add(0, events)
        onDispose { mapView.overlays.remove(events) }
    }
    // Each run removes the previous lines and markers first, so an emptied path also clears its
    // line. For example, with activeRoutePath [A, B, C], sourceMarker goes to C.
    LaunchedEffect(activeRoutePath, upcomingRoutePath, extraActivePaths, extraUpcomingPaths) {
        mapView.overlays.remove(pathRouteOutline)
        mapView.overlays.remove(sourceMarker)
        if (activeRoutePath.isNotEmpty()) {
            pathRouteOutline.setPoints(activeRoutePath)
            mapView.overlays.add(pathRouteOutline)
            sourceMarker.position = activeRoutePath.last()
            mapView.overlays.add(sourceMarker)
        }
        mapView.overlays.remove(animatedRoutePath)
        if (upcomingRoutePath.isNotEmpty()) {
            animatedRoutePath.setPoints(upcomingRoutePath)
            mapView.overlays.add(animatedRoutePath)
        }
        panoramaLeft.forEach { mapView.overlays.remove(it) }
        panoramaLeft.clear()
        extraActivePaths.forEach { path ->
            val line = Polyline(mapView).apply {
                // The extra paths copy the paint of the main lines: dashed orange for active paths
                // and solid orange for upcoming ones.
                outlinePaint.set(pathRouteOutline.outlinePaint)
                setPoints(path)
            }
            panoramaLeft.add(line)
            mapView.overlays.add(line)
        }
        panoramaRight.forEach { mapView.overlays.remove(it) }
        panoramaRight.clear()
        extraUpcomingPaths.forEach { path ->
            val line = Polyline(mapView).apply {
                outlinePaint.set(animatedRoutePath.outlinePaint)
                setPoints(path)
            }
            panoramaRight.add(line)
            mapView.overlays.add(line)
        }
        reorderOverlays(routeMakerMarkers, shipMarkers, mapView)
        mapView.invalidate()
    }
    LaunchedEffect(followEnabled) {
        // While it follows, a pan runs onMapTap (the page stops following: MapTouchInstaller).
        @Suppress("UNCHECKED_CAST")
        runLambda<Any?>(MapTouchInstaller(followEnabled, mapView, G.b0_2.of(latestOnMapTap as MutableState<*>), null))
        // If the map never becomes ready, multi-touch stays as it was.
        if (awaitMapReady(mapView) { true }) {
            // Sets multi-touch only once the map is ready.
            mapView.setMultiTouchControls(followEnabled)
            mapView.invalidate()
        }
    }
    LaunchedEffect(onMapLongTap) {
        // navPoints is the latest points list through rememberUpdatedState, so this listener, set
        // once per onMapLongTap, searches the current route. For example, with points 40 m and 10
        // m from the tap, the 10 m point is chosen. An empty route, or no callback, returns false
        // and leaves the tap unconsumed.
        movingRouteOutline.setOnClickListener { _, _, tapped ->
            val callback = onMapLongTap ?: return@setOnClickListener false
            val nearest = navPoints.value.minByOrNull { it.distanceToAsDouble(tapped) }
                ?: return@setOnClickListener false
            checkerBitmap.position = nearest
            if (!mapView.overlays.contains(checkerBitmap)) {
                mapView.overlays.add(checkerBitmap)
            }
            checkerBitmap.showInfoWindow()
            callback(nearest)
            true
        }
    }
    // The fixes' reference point (LocationUpdateCoroutine: it moves after 50 m; detailCircle is the speed, trackingSphere
    // the course), the position the orientation sync puts the marker at, and a centre to move to once (focusMarkerValue
    // counts up: the weather map's button).
    val gpsSample = remember(mapView) { GpsSample() }
    // myLocation is the position from the orientation sync, and programmaticMove is a pending
    // one-time centre target.
    val myLocation = remember { mutableStateOf<LatLng?>(null) }
    val programmaticMove = remember { mutableStateOf<CenterMoveTarget?>(null) }
    LaunchedEffect(focusMarkerValue) {
        // The initial value 0 never moves the map. Each later value, given a home fix, sets a new
        // target.
        if (focusMarkerValue != 0 && homeLat != null && homeLon != null) programmaticMove.value = CenterMoveTarget(homeLat, homeLon)
    }
    LaunchedEffect(homeLat, homeLon, trackingSphere, detailCircle) {
        // The fix bookkeeping runs on the Default dispatcher, off the main thread.
        withContext(Dispatchers.Default) {
            runLambda<Any?>(LocationUpdateCoroutine(homeLat, homeLon, gpsSample, detailCircle, trackingSphere, null))
        }
    }
    // This runs only when the view, the presence of a home position or the orientation changes,
    // not on every position update: the animated course-up (syncMapOrientation).
    LaunchedEffect(mapView, homeLat == null, panelExpanded) {
        syncMapOrientation(
            homeLat,
            mapView,
            favoriteEntryInfo,
            gpsSample,
            panelExpanded,
            trackingSphere,
            positionMarker,
            myLocation,
            programmaticMove
        )
    }
    // Updates the blue line and home marker whenever the route or home position changes.
    LaunchedEffect(points, homeLat, homeLon, showHome) {
        movingRouteOutline.setPoints(points)
        if (!mapView.overlays.contains(movingRouteOutline)) {
            mapView.overlays.add(movingRouteOutline)
        }
        if (homeLat != null && homeLon != null) {
            val position = GeoPoint(homeLat, homeLon)
            positionMarker.position = position
            if (!mapView.overlays.contains(positionMarker)) {
                mapView.overlays.add(positionMarker)
            }
            // The camera jumps to home at zoomOffset only when showHome is set and the flag from
            // watchBoundingBox says the map is laid out.
            if (showHome && seamarkEnabled.value) {
                mapView.controller.setZoom(zoomOffset)
                mapView.controller.setCenter(position)
            }
        }
        reorderOverlays(routeMakerMarkers, shipMarkers, mapView)
        mapView.invalidate()
    }
    AndroidView(factory = { mapView }, modifier = modifier)
}

/**
 * Removing and then appending each marker moves it to the end of the overlay list, so it is drawn
 * last. The first list ends up below the second. For example, overlays [route, shipA, line] with
 * second = [shipA] become [route, line, shipA]. A marker that was not in the overlays is added.
 */
fun reorderOverlays(first: List<Marker>, second: List<Marker>, view: MapView) {
    (first + second).forEach { marker ->
        view.overlays.remove(marker)
        view.overlays.add(marker)
    }
}

/**
 * Rotates the map for the chosen orientation, places and turns the position marker, and centres on
 * it when both flags are true.
 */
fun updateMapState(
    view: MapView,
    mapHolder: MutableFloatState?,
    state: LatLon,
    marker: Marker,
    followFlag: State<Boolean>,
    orientation: MapOrientation,
    heading: Float?,
    centerFlag: State<Boolean>
) {
    // In COURSE mode the map turns by minus the sample's bearing when a latitude is present,
    // otherwise by minus heading, otherwise 0. Every other orientation keeps north up (0).
    val desired = when (orientation) {
        MapOrientation.COURSE -> when {
            state.latitude != null -> -state.bearing
            heading != null -> -heading
            else -> 0f
        }
        else -> 0f
    }
    // setMapOrientation is called only when the angle differs, so unchanged updates do not re-set
    // the rotation.
    if (view.mapOrientation != desired) {
        view.setMapOrientation(desired, false)
    }
    mapHolder?.floatValue = desired
    val lat = state.latitude
    val lon = state.longitude
    if (lat != null && lon != null) {
        val geo = GeoPoint(lat, lon)
        marker.position = geo
        // The marker turns by the bearing relative to the rotated map, normalised into [0, 360).
        // North-up with bearing 30 gives -30, which becomes 330. Course-up with bearing 30 gives
        // desired -30 and rotation 0.
        val rotation = -(state.bearing + desired)
        marker.rotation = ((rotation % 360f) + 360f) % 360f
        // Centring needs both followFlag and centerFlag; the marker still moves when either is
        // false.
        if (followFlag.value && centerFlag.value) {
            view.controller.setCenter(geo)
        }
    }
    view.invalidate()
}

/**
 * Polls up to 60 times, 100 ms apart, so this gives up after about 6 seconds. Ready means a
 * laid-out view, a true result from isReady, and a visible box with positive area.
 * (isReady may also answer Unit, as a side effect, or a value that is ready when not null:
 * BoundingBoxWatcher, MapZoomTracker.)
 */
suspend fun awaitMapReady(view: MapView, isReady: () -> Any?): Boolean {
    repeat(60) {
        // Any exception while reading the box counts as not ready for this round.
        val boxState = runCatching { view.boundingBox }.getOrNull()
        // A missing box, or one with zero span, has area 0 and is not ready.
        val area = boxState?.let { it.latitudeSpan * it.longitudeSpanWithDateLine } ?: 0.0
        // Any result from isReady other than null or false counts as ready.
        if (view.width > 0 && view.height > 0 && isReady().let { it != null && it != false } && area > 0.0) {
            return true
        }
        delay(100)
    }
    return false
}

/**
 * Decodes the image bytes and crops them to expected. Returns null only when decoding fails.
 */
fun decodeTile(
    tileBytes: ByteArray,
    expected: BoundingWindow
): Pair<Bitmap, BoundingBox>? {
    val defaultBox = AppActions.defaultWindow
    val bitmap = AppActions.decodeBitmap(tileBytes) ?: return null
    // A failed crop gives null here, and the full bitmap is returned with the default box.
    val cropped = runCatching { AppActions.cropToWindow(bitmap, expected) }.getOrNull()
    if (cropped != null) {
        // After a successful crop the uncropped bitmap is recycled, so only the cropped one is
        // returned.
        bitmap.recycle()
        // The window is clamped to fixed limits on each side. If nothing is left, for example minX
        // 1,800,000 becomes a maxX of 1,750,000 below it, the default window is used.
        val minX = maxOf(expected.minX, 500_000.0)
        val minY = maxOf(expected.minY, 5_850_000.0)
        val maxX = minOf(expected.maxX, 1_750_000.0)
        val maxY = minOf(expected.maxY, 7_450_000.0)
        val cropBox =
            if (maxX > minX && maxY > minY) BoundingWindow(minX, minY, maxX, maxY) else null
        val finalBox = AppActions.toBoundingBox(cropBox ?: defaultBox)
        return cropped to finalBox
    }
    val finalBox = AppActions.toBoundingBox(defaultBox)
    return bitmap to finalBox
}

/**
 * Bounds the total bitmap memory in cache to 40 MiB (41,943,040 bytes) and never evicts keepKey.
 */
fun trimBitmapCache(cache: MutableMap<Int, Triple<String, Bitmap, BoundingBox>>, keepKey: Int) {
    var total = cache.values.sumOf { it.second.allocationByteCount }
    if (total <= 40 * 1024 * 1024) {
        return
    }
    // Eviction follows the map's iteration order, which for a LinkedHashMap is insertion order.
    // For example, three 16 MiB entries with keys 0, 1 and 2 and keepKey 2 total 48 MiB; removing
    // key 0 brings this to 32 MiB and stops.
    val keys = cache.keys.filter { it != keepKey }.toMutableList()
    // The loop also stops when only keepKey remains, so one large kept bitmap can leave the total
    // above the limit.
    while (total > 40 * 1024 * 1024 && keys.isNotEmpty()) {
        val key = keys.removeAt(0)
        val removed = cache.remove(key)
        val freed = removed?.second?.allocationByteCount ?: 0
        total -= freed
    }
}

// ── App start: members the Java callers use ──────────────────────────────────────────────────────────────

/** The value of a Boolean state (ResetAction kinds 25-27 hand it on as their result). */
fun unwrapBoolean(state: G.b0_2): Boolean = (state as androidx.compose.runtime.State<*>).value as Boolean

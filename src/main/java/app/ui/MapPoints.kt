package app.ui

import androidx.compose.runtime.MutableState
import java.io.File
import org.osmdroid.util.BoundingBox

// The seamarks and obstacles of the cached map data for the map (OfflineTileListLoader.kt, OfflineCacheLoader.kt).

/** A point shown on the map from the offline data: a seamark (app.route.SeamarkPoi) or an obstacle (app.route.Obstacle). */
typealias MapPoint = Any

/** The seamarks of the cached tiles inside the bounds (LoadSeamarksCoroutine; at most two missing tiles are fetched). */
internal suspend fun loadSeamarks(cacheDir: File, bounds: BoundingBox): List<MapPoint> =
    runLambda(LoadSeamarksCoroutine(null, cacheDir, bounds))

/** The obstacles of the cached tiles inside the bounds (MapPointLoader; landings from zoom 13). */
internal suspend fun loadMapPoints(cacheDir: File, bounds: BoundingBox, zoomState: MutableState<Double>): List<MapPoint> =
    runLambda(MapPointLoader(cacheDir, bounds, G.b0_2.of(zoomState), null))


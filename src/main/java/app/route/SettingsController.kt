package app.route

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The saved-route store (the view model's networkProvider; own-gaps c 26): one "<routeId>.json" per route in
 * [cacheDir], written by SaveCache (IconCache.encodeRoute), listed by LoadAllCached, deleted by DeleteStaleFiles.
 * The first commit's bodies have no suspension point; they run on the IO dispatcher.
 */
open class SettingsController(@JvmField val cacheDir: File) {

    /** Writes the route, replacing the file of the same routeId (a rename or recompute keeps the id). */
    suspend fun save(route: SavedRoute) {
        withContext(Dispatchers.IO) { SaveCache(this@SettingsController, route, null).r(Unit) }
    }

    suspend fun saveRoute(route: SavedRoute) = save(route)

    /** Every route file that decodes, sorted as LoadAllCached sorts them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadRoutes(): List<SavedRoute> =
        withContext(Dispatchers.IO) { LoadAllCached(this@SettingsController, null).r(Unit) as List<SavedRoute> }

    suspend fun fetchAll(): List<SavedRoute> = loadRoutes()

    suspend fun getAll(): List<SavedRoute> = loadRoutes()

    suspend fun delete(routeIds: Set<Long>) {
        withContext(Dispatchers.IO) { DeleteStaleFiles(routeIds, this@SettingsController, null).r(Unit) }
    }
}

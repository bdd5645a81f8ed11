/*
 * Loads the tile index for the entered address on the IO dispatcher and clears the loading flag. A
 * null index flags an error and shows the error message. Otherwise it clears the error flag,
 * passes the normalized address to the callback and reports the tile count and dates.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadMapData(
    context: Context,
    development: (String) -> Unit,
    value1: String,
    value2: MutableState<Boolean>,
    batteryConnected: MutableState<Boolean>,
    currentColors: MutableState<String>
) {
    val index = withContext(Dispatchers.IO) { loadTileIndex(value1) }
    value2.value = false
    if (index == null) {
        batteryConnected.value = true
        currentColors.value    = context.getString(R.string.map_error)
    } else {
        batteryConnected.value = false
        val defaultUrl = "https://boatspeedy.example/mapdata/"
        val settings   = value1.trim()
        // An address that normalizes to the default is stored as empty, any other as entered.
        val urlToSave  = when {
            settings.isEmpty()        -> defaultUrl
            settings.endsWith("/")    -> settings
            else                      -> "$settings/"
        }.let { if (it == defaultUrl) "" else it }

        development(urlToSave)
        val count   = index.tiles.size
        // Cuts each date's text to its first ten characters, removes repeats, sorts them and keeps
        // at most ten.
        val dates   = index.dates.values.map { it.toString().take(10) }.distinct().sorted().take(10)
        currentColors.value = context.getString(R.string.map_loaded, count, dates)
    }
}

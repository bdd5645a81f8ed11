package app.ui

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.prefs.PreferenceReader
import app.settings.settingsDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry

/*
 * The online data switch (on the navigation and map page): on (the default), the weather map fetches its
 * frames and images and the live map loads its seamarks, obstacles and speed-limit zones; off, CacheClearer drops
 * the weather map's network items (CacheRegistry) and those loaders stay idle.
 */

/** Where the switch is stored in the settings store. */
@JvmField
val IS_ONLINE: Preferences.Key<Boolean> = booleanPreferencesKey("is_online")

/** The switch set to [isOnline] in one settings edit (CacheClearer's `it.copy(isOnline = …)`). */
fun PreferenceReader.copy(isOnline: Boolean): PreferenceReader {
    put(IS_ONLINE, isOnline)
    return this
}

/** The switch as stored, true until it is first set (a read that meets the store's first write is read again). */
fun onlineFlow(context: Context): Flow<Boolean> =
    context.settingsDataStore.data.retry(3) { it is java.io.IOException }.map { it[IS_ONLINE] ?: true }

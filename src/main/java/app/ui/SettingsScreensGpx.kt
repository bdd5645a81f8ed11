@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import android.content.Context
import android.net.Uri
import app.trip.Trip

/*
 * SettingsScreens (a Kotlin file facade: the parts of its members live in files with this file's two annotations):
 * the GPX share of trips.
 */

/**
 * SelectedUriLoader, ListLoadingCoroutine: one GPX file of the trips in [trips] that have a track (one track each), in the
 * share folder, named after the first one's start; its content URI. Null when none has a track or the write fails.
 */
fun resolveUri(context: Context, trips: List<*>): Uri? {
    val withTrack = trips.filterIsInstance<Trip>().filter { it.hasTrack() }
    if (withTrack.isEmpty()) return null
    return try {
        val file = GpxFormat.writeFile(context, tripFileName(withTrack[0]), null, emptyList(), withTrack.map { trackOf(it) })
        GpxFormat.contentUri(context, file)
    } catch (e: Exception) {
        null
    }
}

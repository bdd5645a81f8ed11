@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import android.content.Context
import android.net.Uri
import app.route.SavedRoute
import app.trip.Trip

/* SettingsScreens, the GPX share of several saved routes or trips. */

/**
 * MediaListLoader (ShareGpxFilesJob): a GPX file per item, a saved route or a trip, and their content URIs; a trip
 * without a track and an item whose file cannot be written are left out.
 */
fun queryMedia(context: Context, items: List<*>): List<Uri> =
    items.mapNotNull { item ->
        when (item) {
            is SavedRoute -> try {
                GpxFormat.contentUri(context, routeFile(context, item))
            } catch (e: Exception) {
                null
            }
            is Trip -> resolveUri(context, listOf(item))
            else -> null
        }
    }

/*
 * Imports a picked document, trying it first as XML routes and then as a trip. Each route found is
 * saved through networkProvider, the file list is refreshed, and onUriSelected fires.
 */
package app.ui

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun importUri(
    viewModel: AppViewModel,
    onUriSelected: () -> Unit,
    onResult: (Boolean) -> Unit,
    uri: Uri,
) {
    val xmlImported = withContext(Dispatchers.IO) {
        (XmlUriLoader(viewModel, uri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> List<app.route.SavedRoute>)(this)
    }
    if (xmlImported.isNotEmpty()) {
        xmlImported.forEach { route -> viewModel.networkProvider.save(route) }
        viewModel.fileEntries.value = viewModel.networkProvider.getAll()
        onUriSelected.invoke()
        onResult.invoke(true)
    } else {
        // With no routes, TripImport runs on IO. A non-null result reloads boat state from
        // gpsProvider, but onUriSelected is not called.
        val importedTrip = withContext(Dispatchers.IO) {
            TripImport(
                viewModel.application(),
                uri,
                viewModel.gpsProvider,
            )
        }
        if (importedTrip != null) {
            viewModel.boatState.value = viewModel.gpsProvider.loadAll()
        }
        // onResult receives false only when both importers produced nothing.
        onResult.invoke(importedTrip != null)
    }
}

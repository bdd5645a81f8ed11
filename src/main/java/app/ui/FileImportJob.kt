/*
 * Imports each file into a directory on the IO dispatcher, then reloads all tracks and publishes
 * them, a failure flag and the end of loading through Compose state.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.route.FileItem
import app.trip.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FileImportJob(
    private val files: List<FileItem>,
    private val directory: File,
    private val progressCounter: MutableIntState,
    private val tracksState: MutableState<List<Config>>,
    private val failureState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        var success = true
        files.forEach {
            // A null result from TripReader marks the import as failed, but the remaining files
            // are still read.
            if (withContext(Dispatchers.IO) { directory.TripReader(it) } == null) success = false
            // The counter goes up once per file, failed or not, so it rises by files.size in
            // total.
            progressCounter.intValue = progressCounter.intValue + 1
        }
        // Tracks are reloaded even after failures, and loading is cleared only after tracks and
        // the failure flag are set.
        val loaded = withContext(Dispatchers.IO) { directory.LoadTracksBlock() }
        tracksState.value = loaded
        failureState.value = !success
        loadingState.value = false
    }
}

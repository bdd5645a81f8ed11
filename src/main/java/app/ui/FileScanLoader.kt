/*
 * Runs FileSaveCoroutine on the IO dispatcher for each tile in order and counts each one in
 * processedCount. It then scans the directory into scannedFiles. isScanningFilesystem is cleared
 * last.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.route.MapDataTile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadFiles(
    files: List<MapDataTile>,
    directory: File,
    processedCount: MutableIntState,
    scannedFiles: MutableState<List<app.route.FileItem>>,
    updateStartLoader: MutableState<Boolean>,
    isScanningFilesystem: MutableState<Boolean>,
) {
    var allMigrated = true
    files.forEach {
        val finario = withContext(Dispatchers.IO) {
            FileSaveCoroutine(directory, it)
        }

        if (finario == null) { allMigrated = false }
        processedCount.intValue = processedCount.intValue + 1
    }

    scannedFiles.value = withContext(Dispatchers.IO) {
        scanDirectory(directory)
    }
    // This becomes true when any tile's call returned null. An empty tile list leaves it false.
    updateStartLoader.value = !allMigrated
    isScanningFilesystem.value = false
}

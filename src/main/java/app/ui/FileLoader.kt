/*
 * Runs CacheCleaner on cacheDir on the IO dispatcher, then empties pendingFiles after it finishes.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun FileLoader(
    cacheDir: File,
    pendingFiles: MutableState<List<File>>,
) {
    withContext(Dispatchers.IO) { CacheCleaner(cacheDir) }
    pendingFiles.value = emptyList()
}

package app.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.route.FileItem
import app.route.MapDataTile
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine classes the Java files launch for the map-data page (LoadMapDataCoroutine, FileScanLoader,
// LogListFragment, FileLoader), over the Kotlin functions of the same job in the first commit.

/** Tests the map-server address entered on the map-data page (ConnectTask): loads its index and shows the outcome. */
class LoadMapDataCoroutine(
    private val context: Context,
    private val save: U1.c_2<Any?, Any?>,
    private val url: String,
    private val loading: G.b0_2,
    private val failed: G.b0_2,
    private val message: G.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        loadMapData(context, { save.o(it) }, url, loading as MutableState<Boolean>, failed as MutableState<Boolean>,
            message as MutableState<String>)
    }
}

/** Downloads the given tiles into the directory with progress, then lists the cache (ImportTask, the download button). */
class FileScanLoader(
    private val tiles: List<MapDataTile>,
    private val directory: File,
    private val progress: G.f0_2,
    private val entries: G.b0_2,
    private val warning: G.b0_2,
    private val running: G.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        loadFiles(tiles, directory, progress as MutableIntState, entries as MutableState<List<FileItem>>,
            warning as MutableState<Boolean>, running as MutableState<Boolean>)
    }
}

/** Downloads the tiles that failed before again (LoadTripAction, the retry of the failed list). */
class LogListFragment(
    private val tiles: List<MapDataTile>,
    private val directory: File,
    private val progress: G.f0_2,
    private val entries: G.b0_2,
    private val warning: G.b0_2,
    private val running: G.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileScanLoader(tiles, directory, progress, entries, warning, running, null).invoke(scope)
    }
}

/** Deletes the cached tiles and empties the page's list (MultiStepAction 5, the delete button). */
class FileLoader(
    private val cacheDir: File,
    private val entries: G.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        FileLoader(cacheDir, entries as MutableState<List<File>>)
    }
}


package app.ui

import java.io.File

/**
 * The image of the frame [key]: from its file in [dir] when that is younger than 5 minutes, else
 * fetched and written there (ProductCacheLoader). Null when it cannot be had.
 */
suspend fun loadProductCache(dir: File, key: String): ByteArray? =
    runLambda<ByteArray?>(ProductCacheLoader(dir, key, null))

/** Starts one job per index of [indices] that loads that frame into [store] (LaunchPerItemJob). */
suspend fun launchPerItemJob(indices: List<Int>, store: MutableMap<Int, ByteArray>, keys: List<String>, dir: File) {
    runLambda<Any?>(LaunchPerItemJob(indices, store as Q.w_2, keys, dir, null))
}

/** Deletes the files of [dir] older than 30 minutes: OldFileCleaner. */
suspend fun cleanOldFiles(dir: File) {
    runLambda<Any?>(OldFileCleaner(dir, null))
}

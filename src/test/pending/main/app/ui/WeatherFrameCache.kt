package app.ui

import java.io.File

/** Deletes the files of [dir] older than 30 minutes: OldFileCleaner. */
suspend fun cleanOldFiles(dir: File) {
    runLambda<Any?>(OldFileCleaner(dir, null))
}

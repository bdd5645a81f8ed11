package app.ui

import app.settings.IntSettingWriter
import app.settings.StringSettingWriter

internal class DefaultsResetter(
    private val store: MainViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** ScanStarter kind 0 launches it in the view model's scope: new DefaultsResetter(vm, null). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        store.repository.apply {
            // Every ActionTarget entry goes through onTileClicked with true before the settings
            // writes. (Inside apply, store alone would be the repository's store, its settings flow.)
            ActionTarget.entries.forEach { this@DefaultsResetter.store.onTileClicked(it, true) }
            write(StringSettingWriter("", 2))
            write(IntSettingWriter(1, 0))
        }
    }
}

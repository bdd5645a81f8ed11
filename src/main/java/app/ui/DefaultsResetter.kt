package app.ui

import app.settings.IntSettingWriter
import app.settings.StringSettingWriter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DefaultsResetter(
    private val store: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        store.repository.apply {
            // Every ActionTarget entry goes through onTileClicked with true before the settings
            // writes.
            ActionTarget.entries.forEach { store.onTileClicked(it, true) }
            write(StringSettingWriter("", 2))
            write(IntSettingWriter(1, 0))
        }
    }

    // --- ScanStarter (issue 11): Java launches it as the block of launch, new DefaultsResetter(vm, null) ---
    constructor(store: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(store)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}

package app.ui

internal class NoteUpdater(
    private val routeId: Long,
    private val store: MainViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val text: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** CoroutineActionRunner (any case but 0) launches it in the view model's scope: new NoteUpdater(id, vm, null, name). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val cache = store.networkProvider
        val state = store.fileEntries
        // An unknown routeId saves nothing.
        val route = state.value.firstOrNull { it.routeId == routeId } ?: return
        // Whitespace-only text clears the name to null.
        val note = text.trim().ifEmpty { null }
        cache.save(route.copy(name = note))
        state.value = cache.fetchAll()
    }
}

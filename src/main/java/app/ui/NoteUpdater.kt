package app.ui

internal class NoteUpdater(
    private val routeId: Long,
    private val store: MainViewModel,
    private val text: String,
) {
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

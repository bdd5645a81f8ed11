/*
 * Stores the online flag in the repository. Going offline empties the CacheRegistry items and
 * cache, and going online forces a location refresh.
 */
package app.ui

suspend fun CacheClearer(vm: AppViewModel, enabled: Boolean) {
    vm.repository.update { it.copy(isOnline = enabled) }
    if (!enabled) {
        CacheRegistry.items.value = emptyList()
        CacheRegistry.cache.clear()
    } else {
        vm.refreshLocation(true)
    }
}

package app.ui

/** Loads the provider's entries into [MainViewModel.gpsEntries]. */
internal suspend fun loadTile(vm: MainViewModel) {
        // This replaces the whole list, so collectors of gpsEntriesState see one new value.
        vm.gpsEntries.value = vm.gpsProvider.load()
}

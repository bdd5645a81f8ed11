package app.ui

private suspend fun DelayedUpdate(vm: AppViewModel, newValue: Boolean) {
    // Replaces only devMode in the stored settings copy.
    vm.repository.update { it.copy(devMode = newValue) }
}

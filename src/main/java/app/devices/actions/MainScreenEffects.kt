@file:JvmName("MainScreenEffects")

package app.devices.actions

import app.ui.MainViewModel

/**
 * The main screen's screen-change effect (ScreenSyncEffect): opening the trips page reloads the recorded trips from
 * the trip store, so trips saved meanwhile (the trip service, an import) are listed.
 */
suspend fun syncScreen(vm: MainViewModel, screen: Screen?) {
    if (screen == Screen.TRIPS) {
        vm.boatState.value = vm.gpsProvider.loadAll()
    }
}

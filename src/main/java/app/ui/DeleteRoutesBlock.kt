package app.ui

import kotlin.coroutines.Continuation

/**
 * 10 deleteRoutes (SettingsSetterReference2; also the route screen's delete, MultiStepAction 10):
 * deletes the saved routes of the given ids from the route store, then reloads the saved-route list.
 * A file of its own because it needs the view model's route store (networkProvider), which the
 * other setter jobs (SettingsSetters.kt) do not need.
 */
class DeleteRoutesBlock(vm: MainViewModel, routeIds: Set<*>, completion: Continuation<*>?) :
    SettingJob({
        @Suppress("UNCHECKED_CAST")
        vm.networkProvider.delete(routeIds as Set<Long>)
        vm.fileEntries.value = vm.networkProvider.loadRoutes()
    })

package app.ui

import app.route.SettingsController
import java.io.File

/**
 * The saved-route store as the route jobs reach it through the view model (UriImportTask, RouteLoader,
 * RouteRecorder, NoteUpdater, ResultDispatcher): routing's SettingsController over files/routes, the folder of
 * [MainViewModel.fileProvider] (DataProvider kind 0). The store keeps nothing in memory, so each use may make its own.
 * Its list as the screens show it is [MainViewModel.fileEntries].
 */
val MainViewModel.networkProvider: SettingsController
    get() = SettingsController(File(application().filesDir, "routes"))

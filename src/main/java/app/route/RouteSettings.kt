package app.route

/** The saved route under the name ShowTrackListAction.kt gives it (MultiStepAction kind 6 hands it a SavedRoute). */
typealias RouteSettings = SavedRoute

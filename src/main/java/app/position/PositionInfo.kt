package app.position

/** The view model's position state (MainViewModel.position) is the GPS snapshot of location/GpsState.java. */
typealias PositionInfo = location.GpsState

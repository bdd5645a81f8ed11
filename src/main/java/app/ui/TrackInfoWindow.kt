package app.ui

/** The map composable's name for the marker bubble that shows the marker's title (MarkerInfoWindow). */
typealias TrackInfoWindow = MarkerInfoWindow

package app.ui

/**
 * The dashboard's optional tiles, in the order of the first commit's tile content ScreenContent, which
 * dispatches on the ordinal (0 range or charging, 1 battery, 2 map, 3 trip, 4 GPS). MainViewModel.setTile
 * dispatches on it too (applyFirstTile … applyFifthTile: showRangeTile, showBatteryTile, showMapTile,
 * showTripTile, showSatDetails), so the order is fixed. [key] is the tile's name in the stored dashboard
 * order (MappingFunction kind 2).
 */
enum class ActionTarget(@JvmField val key: String) {
    RANGE("range"),
    BATTERY("battery"),
    MAP("map"),
    TRIP("trip"),
    SATELLITES("satellites"),
}

/** MainViewModel's name for [ActionTarget]. */
typealias Tile = ActionTarget

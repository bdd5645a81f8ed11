package app.ui

/**
 * The dashboard's optional tiles, in the order of their show-settings in Settings (showSatDetails,
 * showBatteryTile, showRangeTile, showMapTile, showTripTile). MainViewModel.setTile dispatches on the
 * ordinal (applyFirstTile … applyFifthTile), so the order is fixed. [key] is the tile's name in the
 * stored dashboard order (MappingFunction kind 2).
 */
enum class ActionTarget(@JvmField val key: String) {
    SATELLITES("satellites"),
    BATTERY("battery"),
    RANGE("range"),
    MAP("map"),
    TRIP("trip"),
}

/** MainViewModel's name for [ActionTarget]. */
typealias Tile = ActionTarget

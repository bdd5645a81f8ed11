package app.route

/*
 * The planner's types under the names PrepareMapDataAction gives them: a region of map data is one
 * tile of the map-data server (MapDataTile, a 1° cell, own-gaps c 31), a route point a LatLon.
 */

/** One map-data tile (a cell of the server's index). */
typealias MapRegion = MapDataTile

/** A point of a planned route. */
typealias RoutePoint = LatLon

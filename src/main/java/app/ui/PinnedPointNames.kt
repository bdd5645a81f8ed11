package app.ui

import app.route.LatLon

/*
 * The map composable's picked point (RouteMap's selectedPoint, RouteOverlayContent passes the anchor's LatLon) read
 * under the names MapComposeKt uses.
 */

/** The point's latitude ([LatLon.lat]). */
val LatLon.latitude: Double get() = lat

/** The point's longitude ([LatLon.lon]). */
val LatLon.longitude: Double get() = lon

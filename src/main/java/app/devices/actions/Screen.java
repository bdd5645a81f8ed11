/*
 * Names each screen the app can show: speed, maps, trips, routes, battery, anchor, settings pages,
 * weather and about.
 */
package app.devices.actions;

public enum Screen {
    SPEED,
    LIVE_MAP,
    TRIPS,
    TRIP_DETAIL,
    TRIP_MAP,
    ROUTE_DETAIL,
    ROUTE_MAP,
    BATTERY,
    ANCHOR,
    SETTINGS,
    SETTINGS_DASHBOARD,
    SETTINGS_NOTIF,
    SETTINGS_GENERAL,
    SETTINGS_TRACKS,
    SETTINGS_GPS,
    SETTINGS_NAV,
    SETTINGS_MAPDATA,
    SETTINGS_APPEARANCE,
    SETTINGS_DEV,
    WEATHER,
    ABOUT
}

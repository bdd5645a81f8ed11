package app.ui

import app.conditions.WeatherServers
import app.settings.Settings

/* The conditions settings MainViewModel.refreshConditions reads. */

/** Weather conditions are refreshed when weather warnings are on. */
val Settings.conditionsEnabled: Boolean get() = weatherWarnEnabled

/** The conditions service the settings point at. */
val Settings.conditionsSource: String get() = WeatherServers.conditionsUrl

/** The service answers JSON. */
val Settings.conditionsFormat: String get() = "json"


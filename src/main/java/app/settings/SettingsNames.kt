package app.settings

/*
 * Settings types under the names the first commit's Kotlin jobs give them (own-gaps c 10-14):
 * RemoveTrackAction, UpdateTrackVisibilityAction and PrepareMapDataAction take the settings they
 * read as SettingsState; ApplyModeAction stores a Mode, ApplyStyleAction a Style.
 */

/** The settings as one value (Settings.java). */
typealias SettingsState = Settings

/** The range smoothing window (Settings.rangeSmoothing), the enum that carries "Mode" in its name. */
typealias Mode = ChargingMode

/** The speed smoothing (Settings.smoothing; the enum is named SettingsTheme). */
typealias Style = SettingsTheme

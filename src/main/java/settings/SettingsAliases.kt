package settings

/*
 * Names that Kotlin callers use for settings types of app.settings (the reader in
 * app/flow/SuspendDispatcher.kt, ToggleTrackingLambda.kt, SelectIndexLambda.kt).
 */

/** Speed smoothing: the reader reads it as MapStyle. */
typealias MapStyle = app.settings.SettingsTheme

/** Range smoothing window: the reader reads it as UpdateInterval. */
typealias UpdateInterval = app.settings.ChargingMode

/** Track width: the reader reads it as TextSize. */
typealias TextSize = app.settings.CacheRefreshAction

/** Writes one boolean setting, (which, value). */
typealias BooleanSettingUpdate = app.settings.BoolSettingWriter

/** Writes one int setting, (value, which). */
typealias IntSettingUpdate = app.settings.IntSettingWriter

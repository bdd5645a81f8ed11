package app.ui

import app.settings.ChargingMode
import app.settings.ReloadAction
import app.settings.SettingsTheme

/** The labels of the dashboard settings' choices (SettingsContent2's settingsSegment calls). */
object SettingsOptions {
    /** The speed unit by its symbol: km/h, kn, mph, m/s. */
    @JvmField val unitOptions: (ReloadAction) -> String = { it.symbol }

    /** The number of decimals as a number. */
    @JvmField val decimalOptions: (Int) -> String = { it.toString() }

    /** The speed smoothing: off, or over a few or more fixes. */
    @JvmField val smoothingOptions: (SettingsTheme) -> String = {
        when (it) {
            SettingsTheme.OFF -> "Off"
            SettingsTheme.LIGHT -> "Light"
            SettingsTheme.STRONG -> "Strong"
        }
    }

    /** The range smoothing window in seconds (S30 is 30 s). */
    @JvmField val rangeSmoothingOptions: (ChargingMode) -> String = { it.name.removePrefix("S") + " s" }
}

package app.ui

import app.settings.ChargingMode
import app.settings.ReloadAction
import app.settings.SettingsTheme

/** The labels of the dashboard settings' choices (SettingsContent2's settingsSegment calls). */
object SettingsOptions {
    /** The speed unit by its symbol: km/h, kn, mph, m/s. */
    @JvmField val unitOptions = ChoiceLabel { (it as ReloadAction).symbol }

    /** The number of decimals as a number. */
    @JvmField val decimalOptions = ChoiceLabel { it.toString() }

    /** The speed smoothing: off, or over a few or more fixes. */
    @JvmField val smoothingOptions = ChoiceLabel {
        when (it as SettingsTheme) {
            SettingsTheme.OFF -> R.string.smoothing_off
            SettingsTheme.LIGHT -> R.string.smoothing_light
            SettingsTheme.STRONG -> R.string.smoothing_strong
        }
    }

    /** The range smoothing window in seconds (S30 is 30 s). */
    @JvmField val rangeSmoothingOptions = ChoiceLabel { (it as ChargingMode).name.removePrefix("S") + " s" }
}

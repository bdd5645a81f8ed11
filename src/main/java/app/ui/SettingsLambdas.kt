package app.ui

import app.locale.Language
import app.settings.AlarmSound
import app.settings.CacheRefreshAction
import app.settings.SettingsColor
import app.settings.SettingsUnit

/**
 * A choice's label as the first commit's choice rows ask for it: SegmentedButtonRow hands its content to
 * ChoiceItemContent, which calls it with (item, composer, changed) for the text of the item's button. [text] gives
 * the item's string resource (an Int) or, for a symbol or a number, the text itself.
 */
open class ChoiceLabel(private val text: (Any?) -> Any) : U1.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? =
        text(item).let { if (it is Int) L0.a.M(it, composer) else it.toString() }
}

/** The labels of the settings pages' choices (ContentLambda2 kind 1 reads unitLabel, the theme's). */
object SettingsLambdas {
    @JvmField
    val unitLabel = ChoiceLabel {
        when (it as SettingsUnit) {
            SettingsUnit.SYSTEM -> R.string.theme_system
            SettingsUnit.LIGHT -> R.string.theme_light
            SettingsUnit.DARK -> R.string.theme_dark
        }
    }

    /** A language by its own name. */
    @JvmField
    val languageLabel = ChoiceLabel { if (it == Language.GERMAN) R.string.language_german else R.string.language_english }

    @JvmField
    val soundLabel = ChoiceLabel {
        when (it as AlarmSound) {
            AlarmSound.SIRENE -> R.string.sound_siren
            AlarmSound.PIEP -> R.string.sound_beep
            AlarmSound.TON -> R.string.sound_tone
        }
    }

    @JvmField
    val colorLabel = ChoiceLabel {
        when (it as SettingsColor) {
            SettingsColor.BLUE -> R.string.color_blue
            SettingsColor.RED -> R.string.color_red
            SettingsColor.GREEN -> R.string.color_green
            SettingsColor.ORANGE -> R.string.color_orange
            SettingsColor.PURPLE -> R.string.color_purple
            SettingsColor.BLACK -> R.string.color_black
        }
    }

    @JvmField
    val widthLabel = ChoiceLabel {
        when (it as CacheRefreshAction) {
            CacheRefreshAction.THIN -> R.string.width_thin
            CacheRefreshAction.NORMAL -> R.string.width_normal
            CacheRefreshAction.THICK -> R.string.width_thick
        }
    }
}

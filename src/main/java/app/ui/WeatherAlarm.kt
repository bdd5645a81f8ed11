package app.ui

import android.content.Context
import app.conditions.ConditionsRepository
import app.settings.Settings
import app.sound.SoundPlayerKt

/**
 * Rings the weather alarm (the settings' weatherSound, looping on the alarm stream) when the
 * conditions carry a warning that has not rung yet and weather warnings and their alarm are on.
 * MainViewModel's conditions observer calls it after each refresh. True when it rang.
 */
fun raiseWeatherAlarm(context: Context, settings: Settings): Boolean {
    if (!ConditionsRepository.pendingAlarm(settings.weatherWarnEnabled, settings.weatherAlarmOn)) return false
    SoundPlayerKt.playSound(context, settings.weatherSound, true)
    return true
}

package app.settings

import androidx.datastore.preferences.core.Preferences
import app.flow.SuspendDispatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads one stored state of the settings store into [Settings] through the first commit's reader,
 * SuspendDispatcher mode 7: absent or unknown values take their defaults (those of Settings()),
 * numbers are clamped to the writers' ranges, an unreadable batteries list is empty.
 */
internal suspend fun readSettings(p: Preferences): Settings {
    var settings: Settings? = null
    SuspendDispatcher(FlowCollector<Settings> { settings = it }, 7, null).emit(p)
    return settings!!
}

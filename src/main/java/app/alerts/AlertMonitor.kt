package app.alerts

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The alarm message waiting for the user (MainViewModel.alerts / themeFlow): null when there is none; the alarm
 * dialog's button acknowledges it (MainViewModel.acknowledgeAlarm). The anchor issue's AlertMonitor
 * (src/test/pending/anchor/main/app/alerts/AlertMonitor.kt: state = Notifications.ringingState, the low-charge
 * alarm) replaces this one with the same members once app.sound.Notifications compiles.
 */
object AlertMonitor {
    private val pending = MutableStateFlow<String?>(null)

    @JvmField
    val state: StateFlow<String?> = pending.asStateFlow()

    /** The alarm dialog's acknowledge: the message is cleared. */
    @JvmStatic
    fun acknowledge(context: Context) {
        pending.value = null
    }
}

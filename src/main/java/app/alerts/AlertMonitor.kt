package app.alerts

import android.content.Context
import app.settings.AlarmSound
import app.sound.Notifications
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's alarms as MainViewModel reads them ([state]: the ringing alarm's message, null while none rings; the
 * alarm dialog shows it and its acknowledge is [acknowledge]). The low-charge alarm: [onBatteryCheck] takes
 * CraftHintBuilder kind 0's Triple(below the low-charge percentage, alarm on, sound) and rings once per descent
 * below the percentage; back above, the alarm ends.
 */
object AlertMonitor {
    @JvmField
    val state: StateFlow<String?> = Notifications.ringingState

    private var batteryLatched = false
    private var batteryMessage: String? = null

    @JvmStatic
    fun onBatteryCheck(context: Context, check: H1.m_2, message: String) {
        val below = check.d == true
        if (below && check.e == true) {
            if (!batteryLatched) {
                batteryLatched = true
                batteryMessage = message
                Notifications.ring(context, message, check.f as AlarmSound, true, true)
            }
        } else if (!below) {
            batteryLatched = false
            if (batteryMessage != null && Notifications.ringingState.value == batteryMessage) Notifications.silence(context)
            batteryMessage = null
        }
    }

    /** The alarm dialog's acknowledge: silences the ringing alarm. */
    @JvmStatic
    fun acknowledge(context: Context) = Notifications.silence(context)
}

package app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.battery.BatteryData
import app.battery.BatteryHub
import app.battery.BatteryLive
import app.settings.ReloadAction
import app.settings.Settings
import app.settings.SettingsMetric
import app.trip.TripStats
import de.dalrafen.boatspeedy.R
import location.GpsState

/**
 * The ongoing status notification (id 6, channel "status"): [infoPair] is UtilsKt.buildInfoPair, the title and
 * the chosen live values (Settings.notifFields, in SettingsMetric order); [post] shows it, [cancel] removes it (as
 * MainViewModel.cancelNotification).
 */
object StatusNotification {
    const val CHANNEL_ID = "status"
    const val ID = 6

    @JvmStatic
    fun infoPair(context: Context, gps: GpsState?, settings: Settings, hub: BatteryHub?, stats: TripStats?): Pair<String, String> {
        val unit = settings.unit
        // The first connected battery that has data (voltage above zero).
        val battery: BatteryData? = hub?.links?.values?.filterIsInstance<BatteryLive>()
            ?.firstNotNullOfOrNull { live -> live.data?.takeIf { it.voltage > 0f } }
        // Hours left at the present discharge (a negative current discharges); none while charging or idle.
        val hoursLeft = battery?.takeIf { it.currentA < 0f }?.let { it.remainingAh / -it.currentA }
        val values = SettingsMetric.entries.filter { it in settings.notifFields }.mapNotNull { metric ->
            when (metric) {
                SettingsMetric.SPEED -> gps?.speedMs?.let { "%.1f %s".format(it * unit.factor, unit.symbol) }
                SettingsMetric.DISTANCE -> stats?.let { distance(it.distanceM, unit) }
                SettingsMetric.ELAPSED -> stats?.let { duration(it.elapsedMs / 1000) }
                SettingsMetric.CHARGE_AH -> stats?.let { "%.1f Ah".format(it.chargeAh) }
                SettingsMetric.ENERGY_WH -> stats?.let { "%.0f Wh".format(it.energyWh) }
                SettingsMetric.SOC -> battery?.let { "${it.soc} %" }
                SettingsMetric.RANGE -> {
                    val speed = gps?.speedMs
                    if (hoursLeft != null && speed != null) distance(hoursLeft * 3600.0 * speed, unit) else null
                }
                SettingsMetric.TIME_LEFT -> hoursLeft?.let { duration((it * 3600f).toLong()) }
            }
        }
        return Pair(context.getString(R.string.app_name), values.joinToString("  ·  "))
    }

    /** Metres in the distance unit that goes with the speed unit: nautical miles with knots, miles with mph, else km. */
    private fun distance(metres: Double, unit: ReloadAction): String = when (unit) {
        ReloadAction.KN -> "%.2f nm".format(metres / 1852.0)
        ReloadAction.MPH -> "%.2f mi".format(metres / 1609.344)
        else -> "%.2f km".format(metres / 1000.0)
    }

    private fun duration(seconds: Long): String = "%d:%02d h".format(seconds / 3600, seconds / 60 % 60)

    /** Posts (or replaces) the ongoing status notification; a tap opens the app. */
    @JvmStatic
    fun post(context: Context, info: Pair<String, String>) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.notif_enabled), NotificationManager.IMPORTANCE_LOW),
        )
        val open = PendingIntent.getActivity(
            context, 0,
            Intent().setClassName(context, "de.dalrafen.boatspeedy.MainActivity"),
            PendingIntent.FLAG_IMMUTABLE,
        )
        nm.notify(
            ID,
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(info.first)
                .setContentText(info.second)
                .setSmallIcon(R.drawable.ic_boat)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(open)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build(),
        )
    }

    @JvmStatic
    fun cancel(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(ID)
    }
}

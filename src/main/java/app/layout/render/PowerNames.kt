package app.layout.render

// The members LayoutHelpers.kt reads under its own names (enabledStats, aggregateStats,
// selectedStats) on the app's battery and settings classes (app.power.PowerHub = BatteryHub,
// PowerStats = BatteryData, app.settings.PowerSettings = Settings).

import app.battery.BatteryData
import app.battery.BatteryHub
import app.battery.BatteryLive
import app.settings.BankMode
import app.settings.SavedBattery
import app.settings.Settings

/** The saved batteries. */
val Settings.sources: List<SavedBattery> get() = batteries

/** The battery the dashboard shows (its address); any other value shows the combined bank. */
val Settings.selectedSourceId: String get() = dashboardBattery

/** How the batteries form one bank. */
val Settings.combineMode: BankMode get() = bankMode

/** Whether the battery takes part. */
val SavedBattery.enabled: Boolean get() = active

/** The battery's address, the key of its link in the hub. */
val SavedBattery.id: String get() = address

/** The linked batteries by address. */
@Suppress("UNCHECKED_CAST")
val BatteryHub.entries: Map<String, BatteryLive> get() = links as Map<String, BatteryLive>

/** The battery's latest reading, null until one came. */
val BatteryLive.stats: BatteryData? get() = data

val BatteryData.current: Float get() = currentA
val BatteryData.percent: Int get() = soc
val BatteryData.remaining: Float get() = remainingAh
val BatteryData.capacity: Float get() = nominalAh

/** The cell count (a bank reports the largest). */
val BatteryData.peakValue: Int get() = cellCount

/** The temperature, null when the battery reports none (a bank averages those that do). */
val BatteryData.averagedValue: Float? get() = tempC

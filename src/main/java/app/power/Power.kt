package app.power

// The battery hub and readings under the names LayoutHelpers.kt gives them (app.power): PowerHub
// is app.battery.BatteryHub (CraftHintBuilder hands a BatteryHub to LayoutHelpers' selectedStats),
// PowerStats is app.battery.BatteryData; their members under those names are in
// app/layout/render/PowerNames.kt. PowerStats() is BatteryData's empty reading.

import app.battery.BatteryData

typealias PowerHub = app.battery.BatteryHub

typealias PowerStats = BatteryData

/** A combined reading: voltage, current, state of charge, remaining and nominal Ah, cell count, temperature. */
fun PowerStats(voltage: Float, current: Float, percent: Int, remaining: Float, capacity: Float, cellCount: Int, tempC: Float?): BatteryData =
    BatteryData(voltage, current, percent, remaining, capacity, cellCount, tempC, 0)

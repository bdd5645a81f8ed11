package app.callbacks

import app.devices.actions.SettingsSetterReference
import app.trip.TripTracker
import app.ui.MainViewModel
import app.ui.removeBattery

/**
 * The pages' one-argument view-model callbacks (SettingsContent): 4 is the trip tile's auto-pause toggle (true
 * suspends auto-pause for the running trip: TripTracker.autoThresholdsEnabled), 5 removes the battery of the
 * address, 6 makes it the dashboard's battery (setDashboardBattery).
 */
class ViewModelFunction(@JvmField val which: Int, @JvmField val viewModel: MainViewModel) : U1.c_2<Any?, Any?> {
    override fun o(p1: Any?): Any? {
        when (which) {
            4 -> TripTracker.autoThresholdsEnabled.m(null, p1 as Boolean)
            5 -> viewModel.removeBattery(p1 as String)
            6 -> SettingsSetterReference(2, viewModel).o(p1)
            else -> throw IllegalArgumentException("ViewModelFunction $which is not written")
        }
        return Unit
    }
}

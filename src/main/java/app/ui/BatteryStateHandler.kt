package app.ui

import app.location.LocationTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import location.LocationSample

/** The sensor source's samples the tracking job collects (TrackingCoroutine): its GPS fixes. */
internal val LocationTracker.extras: Flow<LocationSample> get() = locationUpdates()

/**
 * The tracking job's collector (TrackingCoroutine, mode 5): while samples arrive the view model is
 * recording. Which other work the first commit's mode 5 did is not known.
 */
internal class BatteryStateHandler(private val vm: MainViewModel, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        vm.isRecording = true
    }
}

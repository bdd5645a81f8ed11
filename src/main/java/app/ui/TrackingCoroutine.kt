package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the sensor source's flow into a [BatteryStateHandler].
 * Started by [MainViewModel.updateTrackingJob].
 */
internal suspend fun CoroutineScope.runTracking(vm: MainViewModel) {
    // collect suspends until the flow ends or the job is cancelled, which updateTrackingJob does.
    vm.sensorSource.extras.collect(BatteryStateHandler(vm, 5))
}

package app.anchor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holder of the anchor watch state ([AppState]), shared by AnchorService, its location watcher and the screen. */
object BatteryState {
    /** Written by the service, its watcher and [AnchorControl]. */
    @JvmField
    val mutableState: MutableStateFlow<AppState> = MutableStateFlow(AppState())

    /** Read-only view for the notification and the anchor screen. */
    @JvmField
    val state: StateFlow<AppState> = mutableState.asStateFlow()
}

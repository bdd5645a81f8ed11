package app.ui

import settings.BooleanSettingUpdate

class ToggleTrackingLambda(
  val controller: MainViewModel,
  val enabled: Boolean,
) {
    /**
     * Sends a `BooleanSettingUpdate` built from 4 and `enabled` through `controller.repository`,
     * suspending.
     */
    suspend operator fun invoke() {
        controller.repository.update(BooleanSettingUpdate(4, enabled))
    }

}

package app.ui

import settings.IntSettingUpdate

class SelectIndexLambda(
  val controller: MainViewModel,
  val index: Int,
) {
    /**
     * Sends an `IntSettingUpdate` built from `index` and 2 through `controller.repository`.
     */
    suspend operator fun invoke() {
        controller.repository.update(IntSettingUpdate(index, 2))
    }

}

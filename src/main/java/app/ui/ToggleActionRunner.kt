/*
 * Stores the hideAds flag through the settings repository's update block.
 */
package app.ui

internal suspend fun runToggleAction(
    viewModel: AppViewModel,
    hideAds: Boolean,
) {
    viewModel.settingsRepository.update { it.hideAds = hideAds }
}

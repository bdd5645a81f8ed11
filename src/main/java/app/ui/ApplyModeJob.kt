package app.ui

import app.settings.CraftType

class ApplyModeJob(
    val owner: AppViewModel,
    val keep: CraftType
) {
    suspend fun run() {
        // Suspends until the repository has applied the LambdaDispatch update carrying keep.
        owner.repository.update(LambdaDispatch(10, keep))
    }
}

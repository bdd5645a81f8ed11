package app.ui

import app.settings.MapOrientation

class SourceJob(
    private val owner: AppViewModel,
    private val dataSource: MapOrientation,
) {
    suspend fun run() {
        // Writes dataSource through the repository via LambdaDispatch with number 4.
        owner.repository.write(LambdaDispatch(4, dataSource))
    }
}

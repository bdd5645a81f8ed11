/*
 * Writes a map orientation through the owner's repository. It implements the suspend
 * CoroutineScope function type, so an instance can be launched directly as a coroutine body, and
 * its secondary constructor accepts a MainViewModel and an ignored continuation.
 */
package app.ui

import app.settings.MapOrientation

class SourceJob(
    private val owner: AppViewModel,
    private val dataSource: MapOrientation,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** SettingsSetterReference2's form (setMapOrientation): a coroutine body launched in the view model's scope. */
    constructor(owner: MainViewModel, dataSource: MapOrientation, completion: kotlin.coroutines.Continuation<*>?) :
        this(owner as AppViewModel, dataSource)

    /**
     * The scope argument is unused; launching the object just runs the repository write.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        owner.repository.write(LambdaDispatch(4, dataSource))
    }
}

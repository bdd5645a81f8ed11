package app.ui

import app.settings.CraftType

class ApplyModeJob(
    val owner: AppViewModel,
    val keep: CraftType
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** SettingsSetterReference2's form (setCraft): a coroutine body launched in the view model's scope. */
    constructor(owner: MainViewModel, keep: CraftType, completion: kotlin.coroutines.Continuation<*>?) :
        this(owner as AppViewModel, keep)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Suspends until the repository has applied the LambdaDispatch update carrying keep.
        owner.repository.update(LambdaDispatch(10, keep))
    }
}

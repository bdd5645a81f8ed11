package app.ui

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The trips page's share of the selected trips (TaskDispatcher kind 4, launched in the view model's scope): a GPX
 * file per selected trip (MediaListLoader), then their content URIs to the share callback (DeviceAction kind 3).
 */
class TripShareJob(
    private val vm: MainViewModel,
    private val share: U1.c_2<Any?, Any?>,
    private val ids: Set<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = vm.getApplication<Application>()
        val uris = withContext(Dispatchers.IO) { runLambda<Any?>(MediaListLoader(context, ArrayList(vm.boatState.value.filter { it.id in ids }), null)) }
        share.o(uris)
    }
}

package app.devices.actions

import D.H0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The job that ActionCallbacks kind 7 launches after a drawer entry stored its screen: it closes the drawer
 * (a suspend call that runs the close animation). The second constructor argument is the unused completion
 * that the files pass as null.
 */
class SelectScreenJob(private val drawerState: H0_2, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}

/**
 * The scaffold's drawer buttons: kind 0 (the toolbar's menu button) opens the drawer when it is closed and closes it
 * when it is open; kind 1 (back while the drawer is open) closes it. Each runs in the composition's scope.
 */
class ToggleHandler(private val scope: k2.d_2, private val drawerState: H0_2, private val kind: Int) : U1.a<Any> {
    override fun c(): Any {
        scope.launch {
            if (kind == 0 && !drawerState.c()) drawerState.open() else drawerState.close()
        }
        return Unit
    }
}

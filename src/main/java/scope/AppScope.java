package scope;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx.coroutines.internal.ContextScope as rememberCoroutineScope() returns it, under the name
 * scope.AppScope (a k2.d_2): the composition's coroutine scope (G.d_2.z).
 */
public class AppScope extends k2.d_2 {
    public AppScope(CoroutineContext context) {
        super(context);
    }
}

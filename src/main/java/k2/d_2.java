package k2;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx.coroutines.internal.ContextScope: a CoroutineScope that only holds its context (what
 * rememberCoroutineScope() and CoroutineScope(context) give). The real class is final, so this holds the context itself.
 */
public class d_2 implements f2.CoroutineScope, coroutines.CoroutineScope, async.CoroutineScope {
    public final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}

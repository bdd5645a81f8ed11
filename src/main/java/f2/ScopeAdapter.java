package f2;

import kotlin.coroutines.CoroutineContext;

/** A real kotlinx.coroutines.CoroutineScope under every CoroutineScope name of the files (same context, same job). */
public class ScopeAdapter implements CoroutineScope, coroutines.CoroutineScope, async.CoroutineScope {
    public final kotlinx.coroutines.CoroutineScope delegate;

    public ScopeAdapter(kotlinx.coroutines.CoroutineScope delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}

package L1;

import kotlin.coroutines.CoroutineContext;

/**
 * A real kotlin.coroutines.Continuation seen under every Continuation name of the files. The coroutine machinery
 * hands real continuations to lambdas and collectors; the files cast them to their own names, so they get this.
 * Serializable because a suspend lambda of arity 5 takes its continuation as a Serializable (U1.h_2).
 */
public class ContinuationAdapter<T> implements AnyContinuation<T>, java.io.Serializable {
    public final kotlin.coroutines.Continuation<T> delegate;

    public ContinuationAdapter(kotlin.coroutines.Continuation<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}

/*
 * Bridges N1.i_2's abstract hooks to the usual create/invokeSuspend pair: r forwards to
 * invokeSuspend, and b converts its completion and forwards it to create.
 */
package lambdas;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda (half-renamed N1.i_2) whose subclasses implement
 * create(continuation.Continuation completion, Object value) and invokeSuspend.
 */
public abstract class SuspendLambda extends N1.i_2 {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public Object r(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public L1.d_2 b(L1.d_2 completion, Object value) {
        // L1.d_2.of converts the completion, and the cast then requires the result to be a
        // continuation.Continuation, or it throws ClassCastException.
        return create((continuation.Continuation) L1.d_2.of(completion), value);
    }

    public continuation.Continuation create(continuation.Continuation completion, Object value) {
        // A subclass that does not override create makes b throw.
        throw new UnsupportedOperationException(getClass().getName() + " does not create coroutines");
    }
}

package N1;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda (half-renamed N1.i_2) whose subclasses name create
 * b(L1.Continuation, Object) and the body r or invokeSuspend.
 */
public abstract class SuspendLambda extends i_2 {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object r(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public L1.d_2 b(L1.d_2 completion, Object value) {
        return b((L1.Continuation) L1.d_2.of(completion), value);
    }

    public L1.Continuation b(L1.Continuation completion, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " does not create coroutines");
    }
}

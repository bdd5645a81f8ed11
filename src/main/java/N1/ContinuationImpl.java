/*
 * Lets a suspend state machine implement only invokeSuspend, with c_2's r hook routed back to it.
 */
package N1;

/** kotlin.coroutines.jvm.internal.ContinuationImpl (half-renamed N1.c_2), implemented through invokeSuspend. */
public abstract class ContinuationImpl extends c_2 {

    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /**
     * Declared abstract again so c_2's r-calling body cannot recurse.
     */
    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public Object r(Object result) {
        return invokeSuspend(result);
    }
}

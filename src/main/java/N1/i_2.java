package N1;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its minified name: the files' suspend lambdas extend it and
 * implement b(completion, value) (create, arguments swapped) and r(result) (invokeSuspend), plus the function's
 * k / j / d (U1.e_2 / f_2 / h_2). The real ContinuationImpl runs them (resumeWith, interception, create): its create
 * and invokeSuspend hand on to b and r. It is the real SuspendLambda's body (arity, toString) over the real
 * ContinuationImpl, because the real SuspendLambda is a Function<Object> and the files implement the function
 * interfaces raw, which Java does not allow together.
 * What the real machinery passes in (a real Continuation, a real CoroutineScope as receiver) is handed on under the
 * files' names (L1.d_2.of, f2.w_2.of), so that their casts hold.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements FunctionBase, SuspendFunction, L1.AnyContinuation<Object> {
    private final int arity;

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public i_2(int arity) {
        this(arity, null);
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }

    /** invokeSuspend under the files' name. */
    public abstract Object r(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return b((Continuation) completion, f2.w_2.of(value));
    }

    /** create(value, completion) with the files' argument order; subclasses override this or b(L1.d_2, Object). */
    public Continuation b(Continuation completion, Object value) {
        return b((L1.d_2) L1.d_2.of(completion), value);
    }

    public L1.d_2 b(L1.d_2 completion, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " does not create coroutines");
    }

    /** A suspend function of one argument (receiver, continuation) implemented as U1.e_2.k. */
    public Object invoke(Object p1, Object p2) {
        return ((U1.e_2) this).k(f2.w_2.of(p1), L1.d_2.of(p2));
    }

    /** A suspend function of two arguments implemented as U1.f_2.j. */
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((U1.f_2) this).j(f2.w_2.of(p1), p2, L1.d_2.of(p3));
    }

    /** A suspend function of four arguments implemented as U1.h_2.d. */
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((U1.h_2) this).d(p1, p2, p3, p4, (Serializable) L1.d_2.of(p5));
    }
}

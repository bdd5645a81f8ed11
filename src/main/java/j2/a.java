package j2;

import java.util.concurrent.CancellationException;

/**
 * kotlinx.coroutines.flow.internal.AbortFlowException (final, so not extended): thrown by a
 * collector that needs no more values (SuspendDispatcher modes 3 and 4, takeWhile and first), with
 * the collector as owner. Same message, owner and stack-trace-free construction as the real one.
 */
public final class a extends CancellationException {
    public final transient Object owner;

    public a(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

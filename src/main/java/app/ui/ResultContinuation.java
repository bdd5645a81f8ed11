/*
 * Continuation that records the value it resumes with, sets the top bit of labelBits while keeping
 * the other bits, and calls owner.handleResult with null and itself.
 */
package app.ui;

import L1.Continuation;
import N1.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public i2.h_2 collector;
    public Object result;
    public int labelBits;
    public final TileResultHandler owner;

    public ResultContinuation(TileResultHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}

/*
 * Continuation for SafeDataFlow.fetch: r stores the resumed value in result, sets the sign bit of
 * label, and calls fetch again with itself. For example, label 1 becomes -2147483647.
 */
package app.ui;

public final class RetryContinuation extends N1.c_2 {
    public Object result;
    public int label;
    public final SafeDataFlow owner;

    public RetryContinuation(SafeDataFlow safeDataFlow, L1.d_2 continuation) {
        super(continuation);
        this.owner = safeDataFlow;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}

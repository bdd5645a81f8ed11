package app.ui;

/**
 * The collector AppStateHolder hands to its state flow: each state it receives goes on to the downstream
 * collector (kind 0; RetryContinuation is the continuation of its fetch).
 */
public final class SafeDataFlow implements i2.h_2 {
    public final i2.h_2 collector;
    public final int kind;

    public SafeDataFlow(i2.h_2 collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object l(Object value, L1.d_2 continuation) {
        return fetch(value, continuation);
    }

    /** Emits value downstream; returns what the downstream emit returns (COROUTINE_SUSPENDED when it suspends). */
    public Object fetch(Object value, L1.d_2 continuation) {
        return this.collector.l(value, continuation);
    }
}

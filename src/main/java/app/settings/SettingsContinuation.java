/*
 * Holds the state of a suspended SuspendDispatcher.emit call, namely the dispatcher, a result slot
 * and a label. When resumed, it calls emit again with itself as the continuation.
 */
package app.settings;

import app.flow.SuspendDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Fortsetzung des suspendierenden Aufrufs von [SuspendDispatcher.emit]. */
public final class SettingsContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final SuspendDispatcher settingsSource;

    public SettingsContinuation(SuspendDispatcher settingsSource, Continuation completion) {
        super(completion);
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, e.g. label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Passes null as emit's first argument and returns emit's result unchanged.
        return this.settingsSource.emit(null, this);
    }
}

/*
 * Shows a MutableStateFlow both as the library interface and as ValueFlow. Every member passes the
 * call to the held flow, so all wrappers of one flow share its value and its subscribers.
 * setValue, k and emit always write, while compareAndSet and j write only when the current value
 * still equals expect.
 */
package i2;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines.flow.StateFlowImpl (a MutableStateFlow). The real class is private, so this hands every call on
 * to a real MutableStateFlow. j(expect, update) is compareAndSet, m(expect, update) is updateState (expect null: set).
 */
public class U_2<T> implements MutableStateFlow<T>, flow.ValueFlow<T> {
    public final MutableStateFlow<T> flow;

    public U_2(MutableStateFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    /**
     * The same conditional update as compareAndSet: when the current value differs from expect,
     * nothing changes and false is returned.
     */
    public boolean j(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    /** setValue(value) under its minified name (ResetAction, DefaultStateProvider, ActionRunnable2 clear with it). */
    public void k(T value) {
        flow.setValue(value);
    }

    public boolean m(T expect, T update) {
        // A null expect means no condition: the value is set whatever it is and true is returned.
        // With value 3, m(null, 5) gives 5 and returns true, while m(4, 5) leaves 3 and returns
        // false.
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expect, update);
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /**
     * Collects through the other collector and continuation types into the same flow, so its
     * subscribers count alongside those of collect.
     */
    @Override
    public Object h(h_2 collector, L1.d_2 continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        // A state flow has no buffer to fill, so this sets the value and succeeds without
        // suspending.
        return flow.tryEmit(value);
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public String toString() {
        return flow.toString();
    }
}

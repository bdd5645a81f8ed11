/*
 * Offers a StateFlow through its read-only members only: the value, the replay cache and
 * collection all read the held flow. No setter is exposed, so a holder sees updates made elsewhere
 * but cannot make any through this type.
 */
package i2;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** kotlinx.coroutines.flow.ReadonlyStateFlow: new C_2(state) is state.asStateFlow(), a read-only view. */
public class C_2<T> implements flow.ValueFlow<T> {
    public final StateFlow<T> flow;

    public C_2(StateFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public T getValue() {
        return flow.getValue();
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
     * A second way to collect, taking the other collector and continuation types; it reaches the
     * same flow.collect, so both ways see the same values.
     */
    @Override
    public Object h(h_2 collector, L1.d_2 continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return flow.toString();
    }
}

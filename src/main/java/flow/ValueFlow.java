package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.StateFlow (half-renamed; i2.U_2 and i2.C_2 are ValueFlows, and i2.g_2 flows). */
public interface ValueFlow<T> extends kotlinx.coroutines.flow.StateFlow<T>, i2.g_2<T> {

    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}

package i2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.Flow under its minified name: h(collector, continuation) is collect. */
public interface g_2<T> extends Flow<T> {

    Object h(h_2 collector, L1.d_2 continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return h(h_2.of(collector), L1.d_2.of(continuation));
    }
}

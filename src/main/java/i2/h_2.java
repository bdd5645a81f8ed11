package i2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under its minified name: l(value, continuation) is emit. */
public interface h_2<T> extends FlowCollector<T> {

    Object l(T value, L1.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return l((T) value, L1.d_2.of(continuation));
    }

    /** A real FlowCollector as an h_2 (itself if it is one already). */
    static h_2 of(FlowCollector collector) {
        if (collector instanceof h_2) {
            return (h_2) collector;
        }
        return new h_2() {
            @Override
            public Object l(Object value, L1.d_2 continuation) {
                return collector.emit(value, continuation);
            }

            @Override
            public Object emit(Object value, Continuation continuation) {
                return collector.emit(value, continuation);
            }
        };
    }
}

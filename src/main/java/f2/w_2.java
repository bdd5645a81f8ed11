package f2;

/** kotlinx.coroutines.CoroutineScope under its minified name. The other CoroutineScope names of the files extend it. */
public interface w_2 extends kotlinx.coroutines.CoroutineScope {

    /**
     * A receiver that the coroutine machinery hands to a suspend lambda, seen under the files' scope names: a real
     * CoroutineScope becomes a thin adapter with the same context (a ProducerScope one that is also a producer),
     * anything else is passed as it is.
     */
    static Object of(Object receiver) {
        if (receiver instanceof ScopeAdapter || !(receiver instanceof kotlinx.coroutines.CoroutineScope)) {
            return receiver;
        }
        if (receiver instanceof kotlinx.coroutines.channels.ProducerScope) {
            return new flow.ProducerAdapter((kotlinx.coroutines.channels.ProducerScope) receiver);
        }
        return new ScopeAdapter((kotlinx.coroutines.CoroutineScope) receiver);
    }
}

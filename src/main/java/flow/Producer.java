package flow;

/** kotlinx.coroutines.channels.ProducerScope (the receiver of callbackFlow/channelFlow). */
public interface Producer<E> extends kotlinx.coroutines.channels.ProducerScope<E> {

    /** A real ProducerScope under the files' names (itself if it is one already). */
    static ProducerChannel of(kotlinx.coroutines.channels.ProducerScope scope) {
        return scope instanceof ProducerChannel ? (ProducerChannel) scope : new ProducerAdapter(scope);
    }
}

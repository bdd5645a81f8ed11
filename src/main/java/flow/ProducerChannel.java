package flow;

/**
 * kotlinx.coroutines.channels.ProducerCoroutine seen as its SendChannel: the files call send(element) from platform
 * callbacks without a continuation, which is trySend (the element is dropped when the channel is full or closed).
 */
public interface ProducerChannel<E> extends Producer<E> {

    default void send(E element) {
        ProducerScopeAdapter.trySendElement(this, element);
    }
}

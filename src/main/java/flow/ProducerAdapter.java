package flow;

/** A real ProducerScope as the files' ProducerChannel (see ProducerScopeAdapter). */
public class ProducerAdapter<E> extends ProducerScopeAdapter<E> implements ProducerChannel<E> {
    public ProducerAdapter(kotlinx.coroutines.channels.ProducerScope<E> delegate) {
        super(delegate);
    }
}

package flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/**
 * A real ProducerScope under the files' producer and scope names; everything is handed on to it. Kotlin because
 * SendChannel has members with mangled names that a Java class cannot implement (flow.ProducerAdapter adds send).
 */
open class ProducerScopeAdapter<E>(val delegate: ProducerScope<E>) : Producer<E>, ProducerScope<E> by delegate,
    f2.CoroutineScope, coroutines.CoroutineScope, async.CoroutineScope {

    override fun toString(): String = delegate.toString()

    companion object {
        /** trySend for Java callers (its Kotlin name is mangled); true if the element was taken. */
        @JvmStatic
        fun <E> trySendElement(channel: SendChannel<E>, element: E): Boolean = channel.trySend(element).isSuccess
    }
}

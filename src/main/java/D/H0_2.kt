package D

import androidx.compose.material3.DrawerState

/** androidx.compose.material3.DrawerState under the name D.H0_2: the real state, wrapped; c() = isOpen. */
open class H0_2(@JvmField val real: DrawerState) {
    fun c(): Boolean = real.isOpen

    /** close(), as a suspend call from the files' continuations. */
    suspend fun close() = real.close()

    /** open(), as a suspend call from the files' continuations. */
    suspend fun open() = real.open()

    override fun equals(other: Any?): Boolean = other is H0_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

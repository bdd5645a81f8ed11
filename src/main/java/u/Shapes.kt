package u

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.shape.RoundedCornerShape under the name u.d_2: the real shape, wrapped. */
open class d_2(@JvmField val real: Shape) : Shape by real {
    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}

/** androidx.compose.foundation.shape.RoundedCornerShapeKt under the name u.e_2: a = CircleShape, a(size) = RoundedCornerShape(size.dp). */
object e_2 {
    @JvmField
    val a: d_2 = d_2(CircleShape)

    @JvmStatic
    fun a(size: Float): d_2 = d_2(RoundedCornerShape(size.dp))
}

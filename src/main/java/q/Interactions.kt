package q

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/** Not a library class: PressInteraction.Press from and to a packed Offset (two floats' bits), for the Java event classes. */
object Interactions {
    @JvmStatic
    fun press(pressPosition: Long): PressInteraction.Press = PressInteraction.Press(
        Offset(Float.fromBits((pressPosition ushr 32).toInt()), Float.fromBits(pressPosition.toInt()))
    )

    @JvmStatic
    fun pressPosition(press: PressInteraction.Press): Long {
        val p = press.pressPosition
        return (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xffffffffL)
    }
}

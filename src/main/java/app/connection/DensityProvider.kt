package app.connection

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/**
 * androidx.compose.ui.graphics.ColorProducer (the ripple node's color) under the name
 * app.connection.DensityProvider: getDensity() is the color as a packed long, and the real invoke
 * hands it on, so a DensityProvider passes as a ColorProducer.
 */
fun interface DensityProvider : ColorProducer {
    fun getDensity(): Long

    override fun invoke(): Color = Color(getDensity().toULong())
}

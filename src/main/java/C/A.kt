package C

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.flow.SuspendDispatcher
import app.util.EventQueue
import kotlinx.coroutines.launch

/**
 * material-ripple's RippleNode under its minified name C.A (app/flow/AbstractRipple is the files'
 * other copy of it): on attach it collects the interactions with app/flow/SuspendDispatcher (mode
 * 1), which reads y (has a size), z (presses waiting for one), v (the state layer, made on the first
 * other interaction), r (bounded), u (the alphas) and calls J0 for a press. radius NaN means the
 * default one for the size.
 */
abstract class A(
    private val interactionSource: InteractionSource,
    @JvmField val r: Boolean,
    private val radius: Float,
    private val color: ColorProducer,
    @JvmField val u: () -> RippleAlpha,
) : Modifier.Node(), DrawModifierNode, LayoutAwareModifierNode {
    final override val shouldAutoInvalidate: Boolean = false

    @JvmField var y: Boolean = false
    @JvmField val z: EventQueue = EventQueue()
    @JvmField var v: H_2? = null

    /** The packed size and the radius a ripple grows to, known from the first measure. */
    @JvmField var size: Long = 0L
    @JvmField var targetRadius: Float = 0f

    override fun onAttach() {
        coroutineScope.launch {
            interactionSource.interactions.collect(SuspendDispatcher(this@A, 1, this))
        }
    }

    override fun onRemeasured(size: IntSize) {
        y = true
        val density = requireDensity()
        val s = size.toSize()
        this.size = (s.width.toRawBits().toLong() shl 32) or (s.height.toRawBits().toLong() and 0xffffffffL)
        targetRadius = if (radius.isNaN()) {
            val covering = kotlin.math.sqrt(s.width * s.width + s.height * s.height) / 2f
            if (r) covering + 10f * density.density else covering
        } else {
            radius * density.density
        }
        for (i in 0 until z.count) J0(z.items[i] as PressInteraction)
        z.clear()
    }

    /** handlePressInteraction: a press adds a ripple, its release or cancel removes it. */
    fun J0(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> addRipple(interaction, size, targetRadius)
            is PressInteraction.Release -> removeRipple(interaction.press)
            is PressInteraction.Cancel -> removeRipple(interaction.press)
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        v?.a(this, targetRadius, color.invoke().value.toLong())
        drawRipples()
    }

    abstract fun addRipple(press: PressInteraction.Press, size: Long, targetRadius: Float)

    abstract fun removeRipple(press: PressInteraction.Press)

    abstract fun DrawScope.drawRipples()
}

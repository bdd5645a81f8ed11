package app.flow

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import app.animation.Animatable
import app.animation.AnimationSpec
import app.device.AddDeviceEvent
import app.device.CancelEvent
import app.device.ConnectedEvent
import app.device.DeviceFoundEvent
import app.device.DisconnectedEvent
import app.device.ErrorEvent
import app.device.FocusEvent
import app.device.PressEvent
import app.device.ReleaseEvent
import app.device.RemoveDeviceEvent
import app.device.ScanEvent
import app.device.UnfocusEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine bodies of material-ripple's StateLayer and RippleNode under the names the ripple
 * code of app/flow launches them with (new X(..., null) is the lambda with no completion yet).
 */

/** StateLayer.handleInteraction's incoming animation: animatedAlpha.animateTo(targetAlpha, spec). */
class ScanFailureHandler(
    private val layer: RippleController,
    private val targetAlpha: Float,
    private val spec: AnimationSpec,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (layer.dotScale as Animatable).animateTo(targetAlpha, spec as androidx.compose.animation.core.AnimationSpec<Any?>)
    }
}

/** StateLayer.handleInteraction's outgoing animation: animatedAlpha.animateTo(0f, spec). */
class ScanClearHandler(
    private val layer: RippleController,
    private val spec: AnimationSpec,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (layer.dotScale as Animatable).animateTo(0f, spec as androidx.compose.animation.core.AnimationSpec<Any?>)
    }
}

/**
 * RippleNode.onAttach's job: collects the node's interactions. Presses go to the node
 * (dispatchEvent), or wait in pendingEvents until it has a size; the others go to the state layer,
 * made on the first of them (RippleController(bounded, rippleAlpha), and the node redrawn).
 */
class RippleStartJob(
    private val node: AbstractRipple,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = FileEvents()
        node.source.interactions.collect { interaction ->
            val event = events.of(interaction) ?: return@collect
            if (event is DeviceFoundEvent) {
                if (node.started) node.dispatchEvent(event) else node.pendingEvents.add(event)
            } else {
                val layer = node.controller ?: RippleController(node.bounded, node.spec).also {
                    node.invalidateDraw()
                    node.controller = it
                }
                layer.onInteraction(event, f2.w_2.of(scope) as f2.w_2)
            }
        }
    }
}

/**
 * The library's interactions as the files' events (app.device): a start event is made once per
 * interaction and its end events carry that same event.
 */
private class FileEvents {
    private val started = java.util.IdentityHashMap<Interaction, ScanEvent>()

    fun of(interaction: Interaction): ScanEvent? = when (interaction) {
        is ScanEvent -> interaction
        is PressInteraction.Press -> ConnectedEvent(interaction).also { started[interaction] = it }
        is PressInteraction.Release -> (started.remove(interaction.press) as? ConnectedEvent)?.let { DisconnectedEvent(it) }
        is PressInteraction.Cancel -> (started.remove(interaction.press) as? ConnectedEvent)?.let { ErrorEvent(it) }
        is HoverInteraction.Enter -> FocusEvent().also { started[interaction] = it }
        is HoverInteraction.Exit -> (started.remove(interaction.enter) as? FocusEvent)?.let { UnfocusEvent(it) }
        is FocusInteraction.Focus -> AddDeviceEvent().also { started[interaction] = it }
        is FocusInteraction.Unfocus -> (started.remove(interaction.focus) as? AddDeviceEvent)?.let { RemoveDeviceEvent(it) }
        is DragInteraction.Start -> PressEvent().also { started[interaction] = it }
        is DragInteraction.Stop -> (started.remove(interaction.start) as? PressEvent)?.let { ReleaseEvent(it) }
        is DragInteraction.Cancel -> (started.remove(interaction.start) as? PressEvent)?.let { CancelEvent(it) }
        else -> null
    }
}

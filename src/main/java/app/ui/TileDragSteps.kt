package app.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.launch
import kotlin.math.abs

/*
 * The dashboard tiles' drag to reorder, as the first commit's Kotlin files call its steps
 * (RouteUpdateCoroutine's detectDragGestures handlers, EdgeSnapContinuation's target updates).
 * Worked out from those callers: the dragged tile is held in a state while its offset follows the
 * pointer; each tile's bounds (by tile) tell which tile the dragged one is over, and the tile list
 * is reordered live, with a haptic tick per move. The states come in untyped (MutableState<Any?>)
 * as the callers hold them.
 */

/** Drag start on [tile]: it becomes the dragged tile, pressed, its offset 0; [startState] keeps where the pointer went down. */
class DragStartHandler(
    private val tile: Tile,
    private val pressed: MutableState<Any?>,
    private val dragged: MutableState<Any?>,
    private val offset: G.e0_2,
    private val startState: MutableState<Any?>,
) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        dragged.value = tile
        pressed.value = true
        offset.floatValue = 0f
        startState.value = start
    }
}

/**
 * Drag end (kind 0) or cancel (kind 1). The end keeps the order the drag made (it becomes the
 * committed order in [committed]); a cancel puts the last committed order back. Either way the
 * offset springs back to 0 in [scope], and then the tile is let go.
 */
class DragStopHandler(
    private val scope: k2.d_2,
    private val startState: MutableState<Any?>,
    private val committed: MutableState<Any?>,
    private val tiles: MutableState<Any?>,
    private val offset: G.e0_2,
    private val dragged: MutableState<Any?>,
    private val pressed: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            committed.value = tiles.value
        } else if (committed.value != null) {
            tiles.value = committed.value
        }
        pressed.value = false
        startState.value = null
        scope.launch {
            animate(offset.floatValue, 0f, 0f, spring()) { value, _ -> offset.floatValue = value }
            dragged.value = null
        }
    }
}

/**
 * A drag step of [tile]: its offset follows the pointer vertically; when its centre enters another
 * shown tile's bounds (less a margin of 8 dp at [density]), the two swap places in the list, the
 * offset is corrected by the distance the dragged tile moves in the layout, and the phone ticks.
 */
class DragMoveHandler(
    private val density: Float,
    private val tile: Tile,
    private val tiles: MutableState<Any?>,
    private val shown: MutableState<Any?>,
    private val offset: G.e0_2,
    private val bounds: Q.w_2,
    private val haptics: g0.a,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        offset.floatValue = offset.floatValue + dragAmount.y
        val own = bounds[tile] as? Rect ?: return
        val centerY = own.center.y + offset.floatValue
        val margin = 8f * density
        val visible = shown.value as? Collection<*>
        val over = bounds.entries.firstOrNull { (other, rect) ->
            other != tile && other is Tile && rect is Rect && (visible == null || other in visible) &&
                centerY > rect.top + margin && centerY < rect.bottom - margin
        } ?: return
        @Suppress("UNCHECKED_CAST")
        val list = (tiles.value as? List<Any?>)?.toMutableList() ?: return
        val from = list.indexOf(tile)
        val to = list.indexOf(over.key)
        if (from < 0 || to < 0) return
        list.add(to, list.removeAt(from))
        tiles.value = list
        offset.floatValue = offset.floatValue - ((over.value as Rect).top - own.top)
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    }
}

/**
 * After the start row scrolled under a dragged tile (EdgeSnapContinuation): the tile whose slot
 * start ([slots]) lies nearest the dragged tile's [offset], within [snapDistance], becomes the drop
 * target; a new target starts the row's move animation and gives a haptic tick.
 */
fun updateStartRowTarget(
    snapDistance: Float,
    dragged: ActionTarget,
    dropTarget: MutableState<ActionTarget?>,
    animating: MutableState<Boolean>,
    offset: MutableFloatState,
    slots: Map<ActionTarget, Float>,
    haptics: g0.a,
) {
    val nearest = slots.entries.filter { it.key != dragged }
        .minByOrNull { abs(it.value - offset.floatValue) } ?: return
    if (abs(nearest.value - offset.floatValue) > snapDistance || nearest.key == dropTarget.value) return
    dropTarget.value = nearest.key
    animating.value = true
    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
}

/**
 * After the end row scrolled under a tile held at its edge (EdgeSnapContinuation): the held tile's
 * end moves on with the row by [velocity] ([continuous] counts that distance), and the edge scroll
 * keeps going while the end plus the tile's width still lies inside the row ([widths] summed) and
 * [scroll] can move; when it stops, the phone ticks once.
 */
fun updateEndRowTarget(
    velocity: Float,
    continuing: MutableState<Boolean>,
    end: MutableFloatState,
    continuous: MutableFloatState,
    width: MutableFloatState,
    widths: Map<ActionTarget, Float>,
    haptics: g0.a,
    scroll: ScrollState,
) {
    continuous.floatValue = continuous.floatValue + velocity
    end.floatValue = end.floatValue + velocity
    val rowWidth = widths.values.sum()
    val canGoOn = scroll.value in 1 until scroll.maxValue &&
        end.floatValue + width.floatValue in 0f..rowWidth
    if (continuing.value && !canGoOn) haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    continuing.value = canGoOn
}

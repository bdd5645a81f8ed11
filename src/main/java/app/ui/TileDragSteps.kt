@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.launch
import kotlin.math.abs

/*
 * The dashboard tiles' drag to reorder, as the first commit's RouteUpdateCoroutine.updateRoute calls its
 * detectDragGestures handlers (DashboardContent's TileDragGestureLambda hands it the dashboard's states). The
 * dragged tile is held in a state while its offset follows the pointer; once it passes half of the next shown tile
 * (heights by tile, 12 dp apart), the two change places in the tile list, with a haptic tick. The states come in
 * untyped (MutableState<Any?>) as the callers hold them.
 */

/** Drag start on [tile]: the first commit's MapItemActions kind 1 (the held job cancelled, the tile dragged, its offset 0, dragging on). */
fun DragStartHandler(tile: Tile, job: MutableState<Any?>, dragged: MutableState<Any?>, offset: G.e0_2, dragging: MutableState<Any?>): (Offset) -> Unit {
    val start = MapItemActions(tile, G.b0_2.of(job), G.b0_2.of(dragged), offset, G.b0_2.of(dragging))
    return { position -> start.o(Y.c_2(packed(position))) }
}

/** Drag end (kind 0) or cancel (kind 1): the first commit's StateUpdater, which runs applySettings. */
fun DragStopHandler(
    scope: k2.d_2,
    dragging: MutableState<Any?>,
    storeOrder: MutableState<Any?>,
    tiles: MutableState<Any?>,
    offset: G.e0_2,
    dragged: MutableState<Any?>,
    job: MutableState<Any?>,
    kind: Int,
): () -> Unit {
    val stop = StateUpdater(scope, G.b0_2.of(dragging), G.b0_2.of(storeOrder), G.b0_2.of(tiles), offset, G.b0_2.of(dragged), G.b0_2.of(job), kind)
    return { stop.c() }
}

/**
 * The end of a tile drag, ended ([ended], StateUpdater kind 0) or cancelled, alike: the tile order the drag made is
 * stored ([storeOrder] holds the dashboard's order setter), dragging ends, and the offset springs back to 0 before the
 * tile is let go (ResetOffsetLambda).
 */
@Suppress("UNCHECKED_CAST")
fun applySettings(
    scope: k2.d_2,
    dragging: G.b0_2,
    storeOrder: G.b0_2,
    tiles: G.b0_2,
    offset: G.e0_2,
    dragged: G.b0_2,
    job: G.b0_2,
    @Suppress("UNUSED_PARAMETER") ended: Boolean,
) {
    (job.value as? kotlinx.coroutines.Job)?.cancel()
    job.value = null
    dragging.value = false
    (storeOrder.value as (Any?) -> Unit)(tiles.value)
    scope.launch { ResetOffsetLambda(offset, dragged)() }
}

/** A drag step of [tile]: its offset follows the pointer vertically, then its place follows the offset (updateStartRowTarget). */
class DragMoveHandler(
    private val density: Float,
    private val tile: Tile,
    private val tiles: MutableState<Any?>,
    private val settings: MutableState<Any?>,
    private val offset: G.e0_2,
    private val heights: Q.w_2,
    private val haptics: g0.a,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        offset.floatValue = offset.floatValue + dragAmount.y
        updateStartRowTarget(density, tile, tiles, settings, offset, heights, haptics)
    }
}

/**
 * The dragged [tile]'s place after its [offset] moved (a drag step, or the list scrolled under it in
 * EdgeSnapContinuation): once it is past half of the next shown tile that way ([heights] in px, the tiles
 * [density] × 12 dp apart), the two change places in the tile list ([tiles]) and the offset is corrected by the
 * distance the tile moves in the layout; the phone ticks.
 */
@Suppress("UNCHECKED_CAST")
fun updateStartRowTarget(
    density: Float,
    tile: ActionTarget,
    tiles: MutableState<*>,
    settings: MutableState<*>,
    offset: MutableFloatState,
    heights: Map<*, *>,
    haptics: g0.a,
) {
    val list = (tiles.value as? List<*>)?.toMutableList() ?: return
    val shown = list.filter { it is Tile && isTileShown(settings.value as app.settings.Settings, it) }
    val at = shown.indexOf(tile)
    val next = shown.getOrNull(if (offset.floatValue > 0) at + 1 else at - 1) ?: return
    val step = ((heights[next] as? Int) ?: return) + 12f * density
    if (abs(offset.floatValue) < step / 2) return
    val from = list.indexOf(tile)
    val to = list.indexOf(next)
    list[from] = next
    list[to] = tile
    (tiles as MutableState<Any?>).value = list
    offset.floatValue = offset.floatValue - (if (offset.floatValue > 0) step else -step)
    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
}

/**
 * The MAP tile's size step after its frame's [pointer] moved (TileDragLambda's drag step, or the list scrolled under
 * it in EdgeSnapContinuation): the frame's edge ([edge] plus the pointer) less the tile's top ([contentOffset] from
 * [tops], [scroll] and [listTop]), in steps of [step] px, gives the size step ([size]); a new step ticks.
 */
@Suppress("UNCHECKED_CAST")
fun updateEndRowTarget(
    step: Float,
    size: MutableState<*>,
    pointer: MutableFloatState,
    edge: MutableFloatState,
    listTop: MutableFloatState,
    tops: Map<*, *>,
    haptics: g0.a,
    scroll: ScrollState,
) {
    val next = CardIndex.of(frameSize(edge, pointer, tops, n.t0_2(scroll), listTop, step))
    if (next != size.value) {
        (size as MutableState<Any?>).value = next
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    }
}

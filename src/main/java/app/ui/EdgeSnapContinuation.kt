/*
 * Each frame, it measures how near the dragged item sits to the viewport edges and turns that into
 * a push distance that grows inside an edge zone. It scrolls tileMicrosecondsWidth by that
 * distance and then lets updateStartRowTarget or updateEndRowTarget recompute the target from the
 * moved offsets. Both visibility flags are read again every pass, so the loop ends once both are
 * false.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

// Scrolls once per frame while a dragged row item is held near either edge.
internal suspend fun EdgeSnapContinuation(
    tileCloseDelay: Map<ActionTarget, Float>,
    tileMicrosecondsWidth: ScrollState,
    adHeightDp: Float,
    edgeSnapZonePx: Float,
    edgeSnapZone: Float,
    snapSpeedPxPerSecond: Float,
    proximityZonePx: Float,
    isStartRowVisible: MutableState<Boolean>,
    isEndRowVisible: MutableState<Boolean>,
    targetRow: MutableState<ActionTarget?>,
    startScrollOffset: MutableFloatState,
    endLazyScrollPx: MutableFloatState,
    endTileCloseDelay: MutableFloatState,
    viewportWidthPx: MutableFloatState,
    contentWidth: MutableIntState,
    scope: Map<ActionTarget, Float>,
    minItemSpringVelocity: Float,
    targetTile: g0.a,
    isRowDragging: MutableState<ActionTarget?>,
    isRowAnimating: MutableState<Boolean>,
    edgeContinuationVelocityPx: Float,
    continuousScrollState: MutableFloatState,
    edgeSnapContinuation: MutableState<Boolean>,
) {
    while (isStartRowVisible.value || isEndRowVisible.value) {
        // Suspends until the next frame, and every continue below comes back through here, so
        // there is at most one scroll step per frame and no busy loop.
        withFrameNanos { }

        val activeMeasC: Float
        val activeMeasA: Float
        if (isStartRowVisible.value) {
            // With no target row, or no tileCloseDelay entry for it, this frame is skipped.
            val rowMicrosecondsWidth = targetRow.value ?: continue
            val cachedWidth = tileCloseDelay[rowMicrosecondsWidth] ?: continue
            // activeMeasC is the item's far edge relative to the scrolled viewport. activeMeasA is
            // its raw offset, which gates the direction below.
            activeMeasC = startScrollOffset.floatValue + cachedWidth - tileMicrosecondsWidth.value + adHeightDp
            activeMeasA = startScrollOffset.floatValue
        } else {
            activeMeasC = endLazyScrollPx.floatValue - endTileCloseDelay.floatValue
            activeMeasA = endLazyScrollPx.floatValue - viewportWidthPx.floatValue
        }

        val pushSpeed = when {
            // Example: with edgeSnapZonePx 100 and activeMeasC 25, the fraction is 0.75 and the
            // push is -0.75 times snapSpeedPxPerSecond. The coerceIn call caps the fraction at 1
            // once the item passes the edge.
            activeMeasC < edgeSnapZonePx && activeMeasA < -edgeSnapZone ->
                -snapSpeedPxPerSecond * ((edgeSnapZonePx - activeMeasC) / edgeSnapZonePx).coerceIn(0f, 1f)
            // This mirrors the start case: the push grows as activeMeasC moves past contentWidth
            // minus proximityZonePx.
            activeMeasC > contentWidth.intValue - proximityZonePx && activeMeasA > edgeSnapZone ->
                snapSpeedPxPerSecond * ((activeMeasC - (contentWidth.intValue - proximityZonePx)) / proximityZonePx).coerceIn(0f, 1f)
            else -> 0f
        }

        if (pushSpeed == 0f) continue

        // scrollBy returns the distance actually consumed, which is 0 at either scroll bound, so
        // target updates stop there.
        val dxPx = tileMicrosecondsWidth.scrollBy(pushSpeed)
        if (dxPx == 0f) continue

        if (isStartRowVisible.value) {
            val rowAtTap = targetRow.value ?: continue
            // Shifts the stored start offset by the consumed distance so the item stays in step
            // with the scrolled content.
            startScrollOffset.floatValue = startScrollOffset.floatValue + dxPx
            updateStartRowTarget(
                minItemSpringVelocity,
                rowAtTap,
                isRowDragging,
                isRowAnimating,
                startScrollOffset,
                scope,
                targetTile,
            )
        } else {
            updateEndRowTarget(
                edgeContinuationVelocityPx,
                edgeSnapContinuation,
                endLazyScrollPx,
                continuousScrollState,
                endTileCloseDelay,
                tileCloseDelay,
                targetTile,
                tileMicrosecondsWidth,
            )
        }
    }
}

/*
 * Connects a pointer input scope's drag gestures to handler objects that share the passed states.
 * The two flags are read once on entry, so changing them later doesn't stop a detector that is
 * already running.
 */
package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.updateRoute(
    showMap: Boolean,
    routesLoad: MutableState<Boolean>,
    num: Tile,
    electric: MutableState<Any?>,
    waterData: MutableState<Any?>,
    date: G.e0_2,
    development: MutableState<Any?>,
    matrix: k2.d_2,
    cashmap: MutableState<Any?>,
    addNewConnection: MutableState<Any?>,
    batteryConnected: Q.w_2,
    pixel: Float,
    currentColors: g0.a,
    value4: MutableState<Any?>,
) {
    // Drag handling is only active while enabled and the map is not shown.
    if (routesLoad.value && !showMap) {
        // End and cancel build the same DragStopHandler and differ only in the last argument: 0 on
        // end, 1 on cancel. This call suspends for as long as the scope lives.
        detectDragGestures(
            onDragStart = DragStartHandler(num, electric, waterData, date, development),
            onDragEnd = DragStopHandler(
                matrix, development, cashmap, addNewConnection, date, waterData, electric, 0,
            ),
            onDragCancel = DragStopHandler(
                matrix, development, cashmap, addNewConnection, date, waterData, electric, 1,
            ),
            onDrag = DragMoveHandler(
                pixel, num, addNewConnection, value4, date, batteryConnected, currentColors,
            ),
        )
    }
}

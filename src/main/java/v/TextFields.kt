@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS",
)

package v

// androidx.compose.foundation.text (v) under the names the files use: the text field's layout
// state and its drag observers. The real classes are internal to foundation; these hand on to them.

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.positionChange

/**
 * LegacyTextFieldState as SoundPlayerKt reads it (v.TextLayoutResult; v.Q_2 extends it): c() is
 * layoutCoordinates, null until the field is laid out. Reads the manager's current state each time.
 */
open class TextLayoutResult(@JvmField val manager: z.I_2) {
    /** layoutCoordinates */
    fun c(): o0.GeoPoint2? = manager.state()?.layoutCoordinates?.let { o0.GeoPoint2(it) }
}

/** LegacyTextFieldState as the selection gestures read it (v.Q_2): d() is layoutResult, null until laid out. */
class Q_2(manager: z.I_2) : TextLayoutResult(manager) {
    /** layoutResult */
    fun d(): TextLayoutResultProxy? = manager.state()?.layoutResult?.let { TextLayoutResultProxy(it.value) }
}

/** TextLayoutResultProxy: a_2 is its value, the real TextLayoutResult. */
class TextLayoutResultProxy(@JvmField val a_2: androidx.compose.ui.text.TextLayoutResult)

/**
 * TextDragObserver (v.b0_2; v.CancellableCallback extends it): c(position) = onStart, b(delta) =
 * onDrag, a() = onStop, onCancel(); positions are packed Offsets.
 */
open class b0_2(@JvmField val real: TextDragObserver) {
    fun c(position: Long) = real.onStart(Offset(position))
    fun b(delta: Long) = real.onDrag(Offset(delta))
    fun a() = real.onStop()
    fun onCancel() = real.onCancel()
}

/** The TextDragObserver that TextFieldSelectionHandle hands to its pointer input (v.CancellableCallback). */
open class CancellableCallback(real: TextDragObserver) : b0_2(real)

/** The onDrag lambda of the touch selection gesture (v.V_2, kind 1): the drag's movement to the observer, the change consumed. */
class V_2(@JvmField val observer: b0_2, @JvmField val kind: Int) : U1.c_2<androidx.compose.ui.input.pointer.PointerInputChange, kotlin.Unit> {
    override fun o(p1: androidx.compose.ui.input.pointer.PointerInputChange): kotlin.Unit {
        observer.b(p1.positionChange().packedValue)
        p1.consume()
        return kotlin.Unit
    }
}

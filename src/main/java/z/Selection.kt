@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_SUPER_CLASS",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package z

// androidx.compose.foundation.text.selection (z) under the names the files use. Several real
// classes here are internal to foundation; these hand on to them (the file suppresses the
// visibility checks, the JVM has none).

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.HandlePositionProvider
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** OffsetProvider (z.j_2): provide() is the handle position (packed Offset), Unspecified when hidden. */
interface j_2 : OffsetProvider

/** The OffsetProvider of a text field's selection handle as SoundPlayerKt remembers it (z.ToggleState). */
interface ToggleState : j_2

/**
 * The OffsetProvider lambda of TextFieldSelectionHandle (z.ToggleListener): the position of the
 * start or end handle of manager, read each time.
 */
class ToggleListener(@JvmField val manager: I_2, @JvmField val isStartHandle: Boolean) : ToggleState {
    override fun provide(): Offset = Offset(manager.i(isStartHandle))
}

/** HandlePositionProvider(alignment, positionProvider) (z.i_2): places the handle popup at the provided position. */
class i_2(alignment: Alignment, positionProvider: j_2) : PopupPositionProvider {
    @JvmField val real = HandlePositionProvider(alignment, positionProvider)

    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset =
        real.calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize)
}

/**
 * The semantics block of SelectionHandle (z.e_2): records SelectionHandleInfo (which handle, its
 * position, the side it hangs from, whether it is shown) under SelectionHandleInfoKey.
 */
class e_2(@JvmField val offsetProvider: j_2, @JvmField val isStartHandle: Boolean, @JvmField val isLeft: Boolean) :
    U1.c_2<SemanticsPropertyReceiver, kotlin.Unit> {
    override fun o(p1: SemanticsPropertyReceiver): kotlin.Unit {
        val position = offsetProvider.provide()
        p1[SelectionHandleInfoKey] = SelectionHandleInfo(
            if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd,
            position,
            if (isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
            position.isSpecified,
        )
        return kotlin.Unit
    }
}

/** SelectionHandlesKt's HandleWidth and HandleHeight (z.x_2.a, z.x_2.b), in dp. */
object x_2 {
    @JvmField val a: Float = androidx.compose.foundation.text.selection.HandleWidth.value
    @JvmField val b: Float = androidx.compose.foundation.text.selection.HandleHeight.value
}

/** SelectionAdjustment.None, Word and Paragraph (z.m_2.d, .e, .f): the adjustment of one, two and three clicks. */
object m_2 {
    @JvmField val d = C1.f2_2(SelectionAdjustment.None)
    @JvmField val e = C1.f2_2(SelectionAdjustment.Word)
    @JvmField val f = C1.f2_2(SelectionAdjustment.Paragraph)
}

/**
 * The measure policy of SimpleLayout (z.E_2.a): every child measured with the incoming
 * constraints and placed at the origin; the layout is as large as the largest child.
 */
object E_2 {
    @JvmField val a: o0.F_2 = object : o0.F_2 {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
            val placeables = measurables.map { it.measure(constraints) }
            val width = placeables.fold(0) { w, p -> maxOf(w, p.width) }
            val height = placeables.fold(0) { h, p -> maxOf(h, p.height) }
            return layout(width, height) { placeables.forEach { it.place(0, 0) } }
        }
    }
}

/** TextFieldValue as the selection code reads it: a is the text, b the selection (packed TextRange). */
class TextFieldValueRef(@JvmField val real: androidx.compose.ui.text.input.TextFieldValue) {
    @JvmField val a = ui.text.style.AnnotatedStringRef(real.annotatedString)
    @JvmField val b: Long = real.selection.packedValue
}

/**
 * TextFieldSelectionManager (z.I_2; z.Closeable extends it): holds the real manager of a text
 * field and hands each member on to it.
 */
open class I_2(@JvmField val real: TextFieldSelectionManager) {
    /** The manager's LegacyTextFieldState, read through each time. */
    @JvmField val d = v.Q_2(this)

    /** enabled */
    fun h(): Boolean = real.enabled

    /** value */
    fun j(): TextFieldValueRef = TextFieldValueRef(real.value)

    /** focusRequester */
    val i: FocusRef? get() = real.focusRequester?.let { FocusRef(it) }

    /** dragBeginPosition (packed Offset) */
    var l: Long
        get() = field("dragBeginPosition").getLong(real)
        set(value) = field("dragBeginPosition").setLong(real, value)

    /** previousRawDragOffset */
    var q: Int
        get() = field("previousRawDragOffset").getInt(real)
        set(value) = field("previousRawDragOffset").setInt(real, value)

    /** enterSelectionMode(showFloatingToolbar) */
    fun f(showFloatingToolbar: Boolean) = real.enterSelectionMode(showFloatingToolbar)

    /** getHandlePosition(isStartHandle) (packed Offset) */
    fun i(isStartHandle: Boolean): Long = real.getHandlePosition(isStartHandle).packedValue

    /** hideSelectionToolbar() */
    fun k() = real.hideSelectionToolbar()

    /** The manager's layout state (LegacyTextFieldState) or null. */
    fun state() = real.state

    /** updateSelection(value, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection) (packed TextRange). */
    fun updateSelection(value: TextFieldValueRef, position: Long, isStartOfSelection: Boolean, isStartHandle: Boolean, adjustment: SelectionAdjustment, isTouchBasedSelection: Boolean): Long {
        val m = TextFieldSelectionManager::class.java.declaredMethods.first { it.name.startsWith("access\$updateSelection") }
        return m.invoke(null, real, value.real, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection) as Long
    }

    /** setHandleState: Cursor for a collapsed selection, else Selection. */
    fun setHandleState(collapsed: Boolean) {
        val m = TextFieldSelectionManager::class.java.getMethod("access\$setHandleState", TextFieldSelectionManager::class.java, HandleState::class.java)
        m.invoke(null, real, if (collapsed) HandleState.Cursor else HandleState.Selection)
    }

    private fun field(name: String) = TextFieldSelectionManager::class.java.getDeclaredField(name).apply { isAccessible = true }
}

/** FocusRequester as the selection code calls it: b() = requestFocus(). */
class FocusRef(@JvmField val real: androidx.compose.ui.focus.FocusRequester) {
    fun b() = real.requestFocus()
}

/** TextFieldSelectionManager as TextFieldSelectionHandle takes it (z.Closeable). */
class Closeable(real: TextFieldSelectionManager) : I_2(real)

/**
 * The drag observer TextFieldSelectionHandle remembers (z.CheckedChangeListener):
 * manager.handleDragObserver(isStartHandle).
 */
class CheckedChangeListener(manager: I_2, isStartHandle: Boolean) :
    v.CancellableCallback(manager.real.handleDragObserver(isStartHandle))

/** Packs a TextRange of the real library. */
internal val TextRange.packedValue: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.layout.render

// The minified member names that LayoutHelpers.kt calls on real library objects (pointer events,
// view configuration, geometry, paragraphs, draw scopes), as extensions beside it: these objects
// come from the real runtime, so the names k0.C_2, r0.K0_2 … are the real types (typealiases) and
// their members are handed on here. Packed values (Offset, Size, TextRange) are longs as the file
// holds them.

import android.graphics.Bitmap
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// ViewConfiguration (r0.K0_2)

/** touchSlop */
fun ViewConfiguration.a(): Float = touchSlop

/** handwritingSlop */
fun ViewConfiguration.c(): Float = handwritingSlop

/** doubleTapTimeoutMillis */
fun ViewConfiguration.e(): Long = doubleTapTimeoutMillis

// PointerEvent (k0.i_2), PointerInputChange (k0.s_2)

/** changes */
val PointerEvent.a: List<PointerInputChange> get() = changes

/** id (the PointerId's value) */
val PointerInputChange.a: Long get() = id.value

/** uptimeMillis */
val PointerInputChange.b: Long get() = uptimeMillis

/** position (packed Offset) */
val PointerInputChange.c: Long get() = position.packedValue

/** type: 0 Unknown, 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser (as k0.q_2.e compares it) */
val PointerInputChange.i: Int
    get() = when (type) {
        PointerType.Touch -> 1
        PointerType.Mouse -> 2
        PointerType.Stylus -> 3
        PointerType.Eraser -> 4
        else -> 0
    }

/** consume() */
fun PointerInputChange.a() = consume()

// Rect (Y.d_2), TextLayoutResult, MultiParagraph (z0.m_2)

/** translate(offset) */
fun Rect.i(offset: Long): Rect = translate(Offset(offset))

/** multiParagraph */
val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/** getLineForVerticalPosition(vertical) */
fun MultiParagraph.c(vertical: Float): Int = getLineForVerticalPosition(vertical)

/** getLineTop(line) */
fun MultiParagraph.d(line: Int): Float = getLineTop(line)

/** getLineBottom(line) */
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)

/** width */
val MultiParagraph.d: Float get() = width

/** getRangeForRect(rect, granularity (0 Character, 1 Word), inclusionStrategy) as a packed TextRange */
fun MultiParagraph.f(rect: Rect, granularity: Int, inclusionStrategy: TextInclusionStrategy): Long {
    val range = getRangeForRect(rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, inclusionStrategy)
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
}

// CacheDrawScope (W.c_2), ImageBitmap (Z.e_2), Canvas, CanvasDrawScope (b0.b_2) and its DrawParams

/** cacheParams (size, layoutDirection, density of the cache) */
val CacheDrawScope.d: BuildDrawCacheParams get() = cacheParams

/** the Android Bitmap behind the image */
val ImageBitmap.a: Bitmap get() = asAndroidBitmap()

/** save() */
fun Canvas.f() = save()

/** restore() */
fun Canvas.b() = restore()

/** drawParams */
val CanvasDrawScope.d: CanvasDrawScope.DrawParams get() = drawParams

/** size (packed Size) */
fun CanvasDrawScope.c(): Long = size.packedValue

/** density */
var CanvasDrawScope.DrawParams.a: Density
    get() = density
    set(value) {
        density = value
    }

/** layoutDirection */
var CanvasDrawScope.DrawParams.b: LayoutDirection
    get() = layoutDirection
    set(value) {
        layoutDirection = value
    }

/** canvas */
var CanvasDrawScope.DrawParams.c: Canvas
    get() = canvas
    set(value) {
        canvas = value
    }

/** size (packed Size) */
var CanvasDrawScope.DrawParams.d: Long
    get() = size.packedValue
    set(value) {
        size = Size(value)
    }

/*
 * Lets Java code build, read and combine Compose's geometry, unit and Constraints value classes,
 * plus a few LayoutCoordinates queries. Each function is a one-line hand-off to the library member
 * of the same meaning, so the rounding, packing and unspecified-value rules are the library's own.
 * Callers pass and receive value-class arguments as their packed long.
 */
@file:JvmName("Units")

package L0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.sp

/*
 * The value classes of androidx.compose.ui.unit and ui.geometry as the files hold them: packed
 * longs. Each function hands on to the real class; @JvmName keeps its JVM name plain, so Java
 * calls it with and gets back the packed long.
 */

@JvmName("intSize")
fun intSize(width: Int, height: Int): IntSize = IntSize(width, height)

@JvmName("size")
fun size(width: Float, height: Float): Size = Size(width, height)

/**
 * Offset(3f, 4f) keeps x in the upper 32 bits and y in the lower, the same layout Size uses for
 * width and height.
 */
@JvmName("offset")
fun offset(x: Float, y: Float): Offset = Offset(x, y)

@JvmName("intOffset")
fun intOffset(x: Int, y: Int): IntOffset = IntOffset(x, y)

/**
 * Subtracts component by component: (10, 5) minus (3, 8) gives (7, -3).
 */
@JvmName("intOffsetMinus")
fun intOffsetMinus(a: IntOffset, b: IntOffset): IntOffset = a - b

@JvmName("intOffsetPlus")
fun intOffsetPlus(a: IntOffset, b: IntOffset): IntOffset = a + b

@JvmName("intOffsetX")
fun intOffsetX(v: IntOffset): Int = v.x

@JvmName("intOffsetY")
fun intOffsetY(v: IntOffset): Int = v.y

@JvmName("offsetX")
fun offsetX(v: Offset): Float = v.x

@JvmName("offsetY")
fun offsetY(v: Offset): Float = v.y

@JvmName("sizeWidth")
fun sizeWidth(v: Size): Float = v.width

@JvmName("sizeHeight")
fun sizeHeight(v: Size): Float = v.height

@JvmName("intSizeWidth")
fun intSizeWidth(v: IntSize): Int = v.width

@JvmName("intSizeHeight")
fun intSizeHeight(v: IntSize): Int = v.height

/** value.sp */
@JvmName("sp")
fun sp(value: Int): TextUnit = value.sp

@JvmName("spFloat")
fun sp(value: Float): TextUnit = value.sp

@JvmName("textUnitValue")
fun textUnitValue(v: TextUnit): Float = v.value

/**
 * Prints the value and the unit, so 14.sp becomes "14.0.sp".
 */
@JvmName("textUnitString")
fun textUnitString(v: TextUnit): String = v.toString()

@JvmName("textUnitUnspecified")
fun textUnitUnspecified(): TextUnit = TextUnit.Unspecified

/** Constraints members on the packed value. */
@JvmName("constraintsHasBoundedWidth")
fun constraintsHasBoundedWidth(c: Constraints): Boolean = c.hasBoundedWidth

/**
 * False when maxHeight is Constraints.Infinity.
 */
@JvmName("constraintsHasBoundedHeight")
fun constraintsHasBoundedHeight(c: Constraints): Boolean = c.hasBoundedHeight

@JvmName("constraintsMinWidth")
fun constraintsMinWidth(c: Constraints): Int = c.minWidth

/**
 * An unbounded width reads as Constraints.Infinity (Int.MAX_VALUE), so check
 * constraintsHasBoundedWidth before using it as a pixel size.
 */
@JvmName("constraintsMaxWidth")
fun constraintsMaxWidth(c: Constraints): Int = c.maxWidth

@JvmName("constraintsMinHeight")
fun constraintsMinHeight(c: Constraints): Int = c.minHeight

@JvmName("constraintsMaxHeight")
fun constraintsMaxHeight(c: Constraints): Int = c.maxHeight

/**
 * The length from the origin: Offset(3f, 4f) gives 5f.
 */
@JvmName("offsetDistance")
fun offsetDistance(v: Offset): Float = v.getDistance()

@JvmName("offsetMinus")
fun offsetMinus(a: Offset, b: Offset): Offset = a - b

@JvmName("offsetString")
fun offsetString(v: Offset): String = v.toString()

/**
 * The measured size in whole pixels.
 */
@JvmName("coordinatesSize")
fun coordinatesSize(c: androidx.compose.ui.layout.LayoutCoordinates): IntSize = c.size

/**
 * Maps relativeToSource, a point in source's space, into the space of c.
 */
@JvmName("localPositionOf")
fun localPositionOf(c: androidx.compose.ui.layout.LayoutCoordinates, source: androidx.compose.ui.layout.LayoutCoordinates, relativeToSource: Offset): Offset =
    c.localPositionOf(source, relativeToSource)

/**
 * Rounds each coordinate to the nearest int: (1.4f, 2.6f) becomes IntOffset(1, 3).
 */
@JvmName("offsetRound")
fun offsetRound(v: Offset): IntOffset = v.round()

// Text selection (SoundPlayerKt, LayoutHelpers).

/** LayoutCoordinates.screenToLocal(relativeToScreen) */
@JvmName("screenToLocal")
fun screenToLocal(c: androidx.compose.ui.layout.LayoutCoordinates, relativeToScreen: Offset): Offset = c.screenToLocal(relativeToScreen)

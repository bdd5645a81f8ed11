/*
 * Every Float argument is taken as dp and converted with .dp before the library call. For example,
 * padding(m, 8f) adds 8 dp on every side, and width(m, 100f) sets a width of 100 dp.
 */
@file:JvmName("LayoutCalls")

package r

// The foundation-layout functions whose JVM names Kotlin mangles (Dp parameters), under names
// that the Java classes of packages r, layout and androidx.compose.foundation.layout can call.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)

/**
 * The horizontal value applies to both start and end, and the vertical value to both top and
 * bottom.
 */
fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier =
    m.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/**
 * Start and end swap sides in right-to-left layouts; top and bottom do not.
 */
fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    m.padding(start.dp, top.dp, end.dp, bottom.dp)

fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)

fun paddingValues(horizontal: Float, vertical: Float): PaddingValues =
    PaddingValues(horizontal = horizontal.dp, vertical = vertical.dp)

fun width(m: Modifier, width: Float): Modifier = m.width(width.dp)

fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)

fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)

/**
 * Width comes first, then height; size(m, 40f) is the same as size(m, 40f, 40f).
 */
fun size(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)

fun widthIn(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(min.dp, max.dp)

fun heightIn(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(min.dp, max.dp)

/**
 * The lambda gets the Density as its receiver and is read during placement, so a changing offset
 * moves the content without recomposing it.
 */
fun offset(m: Modifier, offset: (Density) -> IntOffset): Modifier = m.offset { offset(this) }

/**
 * Puts the gap only between neighbouring children; for example, three children with spacedBy(8f)
 * have two gaps, 16 dp in total.
 */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

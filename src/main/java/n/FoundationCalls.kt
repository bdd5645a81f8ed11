@file:JvmName("FoundationCalls")

package n

// The foundation modifiers whose JVM names Kotlin mangles (Color, Dp, Role parameters), under
// names that the Java classes of packages n and androidx.compose.foundation can call.

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun background(m: Modifier, color: Long, shape: Shape?): Modifier = m.background(Color(color.toULong()), shape ?: RectangleShape)

fun border(m: Modifier, width: Float, color: Long, shape: Shape?): Modifier =
    m.border(width.dp, Color(color.toULong()), shape ?: RectangleShape)

fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
    m.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick)

fun verticalScroll(m: Modifier, state: ScrollState): Modifier = m.verticalScroll(state)

fun horizontalScroll(m: Modifier, state: ScrollState): Modifier = m.horizontalScroll(state)

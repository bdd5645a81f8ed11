@file:JvmName("Coordinates")

package o0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

// LayoutCoordinates members whose JVM names are mangled (Offset is a value class), for o0.p_2.

@JvmName("localToRoot")
fun localToRoot(c: LayoutCoordinates, relativeToLocal: Offset): Offset = c.localToRoot(relativeToLocal)

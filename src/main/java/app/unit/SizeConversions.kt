@file:JvmName("SizeConversions")

package app.unit

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize as realToSize

/** IntSize.toSize of androidx.compose.ui.unit under the name app.unit.SizeConversions (packed longs in and out). */
@JvmName("toSize")
fun toSize(size: IntSize): Size = size.realToSize()

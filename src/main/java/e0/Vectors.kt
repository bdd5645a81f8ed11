@file:JvmName("Vectors")

package e0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.unit.dp

/*
 * The parts of androidx.compose.ui.graphics.vector whose Kotlin signatures Java cannot call
 * (Dp, Color and BlendMode value classes), for e0.e_2 and vector.ImageVectorBuilder.
 */

/**
 * ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
 * tintColor, tintBlendMode, autoMirror); mask bit 5 leaves tintColor at its default
 * (Unspecified), bit 6 tintBlendMode (SrcIn), bit 7 autoMirror (false), as in the $default call.
 */
@JvmName("newBuilder")
fun newBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Color, tintBlendMode: BlendMode, autoMirror: Boolean, mask: Int
): ImageVector.Builder = ImageVector.Builder(
    name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
    if (mask and 32 != 0) Color.Unspecified else tintColor,
    if (mask and 64 != 0) BlendMode.SrcIn else tintBlendMode,
    if (mask and 128 != 0) false else autoMirror
)

/** builder.addPath(pathData, fill = fill) with every other argument at its default (the $default call of the files). */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?) {
    builder.addPath(pathData, fill = fill)
}

/** DefaultFillType (PathFillType.NonZero) as its int. */
@JvmName("defaultFillType")
fun defaultFillType(): androidx.compose.ui.graphics.PathFillType = DefaultFillType

/** SolidColor(Color(packed)) */
@JvmName("solidColor")
fun solidColor(color: Color): Brush = androidx.compose.ui.graphics.SolidColor(color)

/** Color(packed).copy(alpha = alpha) as a packed value. */
@JvmName("copyAlpha")
fun copyAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** Color(packed).toString() */
@JvmName("colorString")
fun colorString(color: Color): String = color.toString()

/** Color(argb) from a 0xAARRGGBB long, packed. */
@JvmName("colorOfArgb")
fun colorOfArgb(argb: Long): Color = Color(argb)

/** Color.Black packed. */
@JvmName("black")
fun black(): Color = Color.Black

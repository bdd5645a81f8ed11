package Z

// androidx.compose.ui.graphics functions in the holder Z.G_2 (R8 merged them); colors, sizes and
// offsets are packed longs as the files hold them.

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig

/** ImageBitmap(width, height, config) = f, Canvas(image) = a, Color(argb) = d. */
object G_2 {
    /** ImageBitmap(width, height, config): config 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu. */
    @JvmStatic
    fun f(width: Int, height: Int, config: Int): ImageBitmap = ImageBitmap(
        width, height,
        when (config) {
            1 -> ImageBitmapConfig.Alpha8
            2 -> ImageBitmapConfig.Rgb565
            3 -> ImageBitmapConfig.F16
            4 -> ImageBitmapConfig.Gpu
            else -> ImageBitmapConfig.Argb8888
        },
    )

    /** Canvas(image): a canvas drawing into the image. */
    @JvmStatic
    fun a(image: ImageBitmap): Canvas = Canvas(image)

    /** Color(argb) from a 0xAARRGGBB long, packed. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}

package app.unit

/**
 * androidx.compose.ui.unit.Density under the name app.unit.Density: it hands every member on to
 * the real density; toPx(dp) is Dp.toPx for a dp value given as a float.
 */
class Density(@JvmField val real: androidx.compose.ui.unit.Density) : androidx.compose.ui.unit.Density by real {
    fun toPx(dp: Float): Float = dp * real.density
}

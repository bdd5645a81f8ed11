package theme

import androidx.compose.material3.Typography
import ui.text.style.H_2

/** The Material 3 type scale as the files read it statically (theme.AppTypography): title = titleLarge of the default Typography. */
object AppTypography {
    @JvmField
    val title: H_2 = H_2(Typography().titleLarge)
}

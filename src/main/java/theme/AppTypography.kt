package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The Material 3 type scale as the files read it statically (theme.AppTypography): title = titleLarge of the default Typography. */
object AppTypography {
    @JvmField
    val title: TextStyle = Typography().titleLarge
}

package material

import ui.text.style.H_2

/**
 * androidx.compose.material3 ColorScheme and Typography as the renamer named them: one theme
 * snapshot passes as material.ColorScheme, Typography, TypographySet and ColorPalette (the files
 * cast what ThemeLocals/LocalColors give to each of them and read colours and styles from each).
 * The colours are packed colour longs of the real ColorScheme's roles, the styles the real
 * Typography's: primary, accent = secondary, warning = error, bodyColor/textColor = onSurface,
 * accentColor = primary; titleStyle = titleMedium, headerStyle = titleSmall, bodyStyle/primaryText =
 * bodyMedium, secondaryText = bodySmall, textStyle = bodyLarge.
 */
open class ColorScheme(
    @JvmField val colors: androidx.compose.material3.ColorScheme,
    @JvmField val types: androidx.compose.material3.Typography,
) {
    @JvmField val primary: Long = colors.primary.value.toLong()
    @JvmField val accent: Long = colors.secondary.value.toLong()
    @JvmField val warning: Long = colors.error.value.toLong()
    @JvmField val bodyColor: Long = colors.onSurface.value.toLong()
    @JvmField val textColor: Long = colors.onSurface.value.toLong()
    @JvmField val accentColor: Long = colors.primary.value.toLong()
    @JvmField val titleStyle: H_2 = H_2(types.titleMedium)
    @JvmField val headerStyle: H_2 = H_2(types.titleSmall)
    @JvmField val bodyStyle: H_2 = H_2(types.bodyMedium)
    @JvmField val textStyle: H_2 = H_2(types.bodyLarge)
    @JvmField val primaryText: H_2 = H_2(types.bodyMedium)
    @JvmField val secondaryText: H_2 = H_2(types.bodySmall)
}

/** androidx.compose.material3.Typography under the name material.Typography (see material.ColorScheme). */
open class Typography(colors: androidx.compose.material3.ColorScheme, types: androidx.compose.material3.Typography) :
    ColorScheme(colors, types)

/** androidx.compose.material3.Typography under the name material.TypographySet (see material.ColorScheme). */
open class TypographySet(colors: androidx.compose.material3.ColorScheme, types: androidx.compose.material3.Typography) :
    Typography(colors, types)

/** androidx.compose.material3.ColorScheme under the name material.ColorPalette: the theme snapshot the locals give (see material.ColorScheme). */
open class ColorPalette(colors: androidx.compose.material3.ColorScheme, types: androidx.compose.material3.Typography) :
    TypographySet(colors, types)

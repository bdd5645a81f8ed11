@file:JvmName("BooleanMutate")

package app.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The app's theme, Material 3 dark or light, around [content] (app.map.AppRoot); the first commit restarts this
 * (Boolean, content) composable under this name (ComposableAction kind 1).
 */
@Composable
fun menuFilterChip(dark: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
}

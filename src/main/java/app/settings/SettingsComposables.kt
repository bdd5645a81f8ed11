package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.dalrafen.boatspeedy.R

/**
 * Composable contents the settings and permission screens share (the files read them as static
 * fields, as Kotlin's ComposableSingletons holders give them).
 */
object SettingsComposables {
    /**
     * The label of the location-permission prompt's button (BatterySummaryContent's prompt: the
     * button that asks for the location permission).
     */
    @JvmField
    val buttonLabel: O.a = O.a(-1_538_220_511, permissionButtonLabel, false)
}

private val permissionButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.permission_grant)) }

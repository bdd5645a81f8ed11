@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.anchor.AppState
import app.anchor.BatteryState
import app.history.DataSnapshot
import app.tracking.ScaffoldOptions
import location.GpsState
import kotlin.math.roundToInt

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the anchor page (Screen.ANCHOR), whose body is
 * the first commit's InnerPaddingContent.
 */

/**
 * The anchor page: the top bar (the page's title, [onBack] the menu icon) and InnerPaddingContent with the watch
 * that app.anchor.AnchorControl keeps in BatteryState: the radius ([onRadius] stores it), [onSet] (drop the anchor:
 * set it at the next fix and start the watch), [onSilence] (a ringing alarm), [onStop] (raise the anchor), and the
 * map of the watch. [snapshot] (the history data) has no members yet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryScreen(
    @Suppress("UNUSED_PARAMETER") snapshot: DataSnapshot?,
    gps: GpsState,
    radiusM: Int,
    onRadius: (Any?) -> Unit,
    onSet: () -> Unit,
    onStop: () -> Unit,
    onSilence: () -> Unit,
    onBack: () -> Unit,
) {
    val watch by BatteryState.state.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(title = { ComposableKeys.keyA.k(G.p_2.wrap(currentComposer), 0) }, navigationIcon = { MenuButton(onBack) })
        },
    ) { innerPadding ->
        val options = remember(watch, gps.latitude, gps.longitude) { ScaffoldOptions(watch, gps.latitude, gps.longitude) }
        remember(options, gps, radiusM, onRadius, onSet, onSilence, onStop) {
            InnerPaddingContent(options, gps, radiusM, asSetter(onRadius), asAction(onSet), asAction(onSilence), asAction(onStop))
        }.j(r.K_2.of(innerPadding), G.p_2.wrap(currentComposer), 0)
    }
}

/**
 * The status card of a running watch (ComposeContentBlock): the distance from the anchor with the radius, as the
 * watch's notification words it (in the error colour while the alarm rings); before the first fix sets the anchor,
 * the wait for it.
 */
@Composable
fun AnchorStatus(watch: AppState) {
    Text(
        if (watch.anchorLat == null) stringResource(R.string.anchor_no_fix)
        else stringResource(R.string.anchor_notification_text, watch.distanceM.roundToInt(), watch.radiusM),
        Modifier.padding(16.dp),
        color = if (watch.alarmOn) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium,
    )
}

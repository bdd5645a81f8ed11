@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.battery.BatteryData
import app.settings.AlarmSound

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): composables under the names their Java restart lambdas
 * (IndexedCallback, ComposableAction kind 0, ComposeInvoker2) call them again; each hands on to the member of the same
 * parameters.
 */

/** The dashboard's battery tile ([BatteryPanel]) under the name IndexedCallback kind 0 uses. */
@Composable
fun batteryScreen(data: BatteryData?, lowSocPercent: Int) = BatteryPanel(data, lowSocPercent)

/**
 * IndexedCallback kind 1 restarts a composable of an Int and a Modifier under this name (R8 put the composer before
 * the modifier). No composable of that shape is called in the first commit or written in the build, so what it draws
 * is unknown; this names it for the restart lambda and draws nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun indexedContent(index: Int, changed: Int, composer: Composer, modifier: Modifier) {
}

/** The back handler (components.MapPresenterKt.conditionalContent) under the name ComposableAction kind 0 uses. */
@Composable
fun actionButton(enabled: Boolean, onBack: () -> Unit) =
    components.MapPresenterKt.conditionalContent(enabled, onBack, currentComposer, 0)

/** SettingsContent3's load state ([LoadStateScreen]) under the name ComposeInvoker2 variant 0 uses. */
@Composable
fun showPlaceholder(state: PlaceholderMarker?, onReset: () -> Unit, onOpen: (Any?) -> Unit) = LoadStateScreen(state, onReset, onOpen)

/** The rename dialog (the one composable of a text, a dismiss and a text callback) under the name ComposeInvoker2 variant 1 uses. */
@Composable
fun showTitle(name: String, onDismiss: () -> Unit, onRename: (String) -> Unit) = RenameDialog(name, onDismiss, onRename)

/** An alarm's sound choice (as in the alarms page's [showAlarmSound]) under the name ComposeInvoker2 variant 4 uses. */
@Composable
fun showAlarmSound(title: String, sound: AlarmSound, onSound: (AlarmSound) -> Unit) =
    settingsSegment(title, AlarmSound.entries, sound, SettingsLambdas.soundLabel) { onSound(it as AlarmSound) }

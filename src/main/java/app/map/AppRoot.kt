package app.map

import android.net.Uri
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.settings.SettingsUnit
import app.ui.AppViewModel

/**
 * The app's root composable (MainActivity's content, SwitchComposable kind 9 calls it as MapPresenterKt.MapPresenter):
 * the activity's view model (an AppViewModel, so that the Java casts to either name hold), the settings as state,
 * the theme (BooleanMutate.menuFilterChip) as the settings say (SYSTEM follows the system), and the main screen (app.devices.actions
 * .ScreenContent mode 1: a full-size surface around the scaffold) with the VIEW intent's [uri] and [onUriHandled].
 */
@Composable
fun AppRoot(uri: Uri?, onUriHandled: U1.a<*>?, viewModel: AppViewModel?) {
    val vm: AppViewModel = viewModel ?: androidx.lifecycle.viewmodel.compose.viewModel()
    val settings = vm.settingsState.collectAsState()
    val dark = when (settings.value.theme) {
        SettingsUnit.DARK -> true
        SettingsUnit.LIGHT -> false
        else -> isSystemInDarkTheme()
    }
    app.components.menuFilterChip(dark) {
        val infoState = G.S0_2.of(settings) as G.b0_2
        val screen = app.devices.actions.ScreenContent(vm, uri, onUriHandled, infoState, 1)
        screen.k(G.p_2.wrap(currentComposer), 0)
    }
}

package app.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/*
 * The load state of SettingsContent3: the first commit shows it through SettingsKt.LoadStateScreen, sets it
 * to LoadingState (ScopedStateAction) and then to StateValue(loadState(enabled)) (StateLoader). No file creates
 * SettingsContent3 and no page or address names what is loaded, so loadState loads nothing.
 */

/** A load state; PlaceholderMarker (the member-less type ComposeInvoker2 variant 0 restarts the screen with) is its name there. */
sealed interface LoadState : PlaceholderMarker

/** Loading. */
object LoadingState : LoadState

/** Loaded: the raw value. */
class StateValue(val raw: Any?) : LoadState

/** What is loaded is unknown (see above): no value. */
@Suppress("UNUSED_PARAMETER")
fun loadState(enabled: Boolean): Any? = null

/** The state: while loading a progress indicator, a loaded value as a button that opens it, else "Load" (onReset). */
@Composable
fun LoadStateScreen(state: PlaceholderMarker?, onReset: () -> Unit, onOpen: (Any?) -> Unit) {
    val raw = (state as? StateValue)?.raw
    when {
        state == LoadingState -> CircularProgressIndicator()
        raw != null -> TextButton(onClick = { onOpen(raw) }) { Text(raw.toString()) }
        else -> labelButton(onReset, ButtonContentLambda.variant20, 2)
    }
}

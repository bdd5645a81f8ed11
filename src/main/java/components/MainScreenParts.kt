/*
 * Small composables for the main screen: one holds the window's keep-screen-on flag while composed
 * with on true, one shows the alarm text in a dialog whose button and dismissal call the same
 * acknowledge callback, and one draws a navigation drawer entry. The keep-screen-on effect finds
 * the hosting activity by unwrapping the context chain, so it also works when LocalContext is a
 * wrapper.
 */
package components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import de.dalrafen.boatspeedy.R

/** The main screen's keep-screen-on effect: FLAG_KEEP_SCREEN_ON on the activity's window while [on]. */
@Composable
fun KeepScreenOn(on: Boolean) {
    val context = LocalContext.current
    // Keyed on on, so when it flips the old effect's onDispose runs first: true to false clears
    // the flag, false to true adds it.
    DisposableEffect(on) {
        val window = context.findActivity()?.window
        if (on) window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            if (on) window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

/** The pending alarm message; OK (or dismissing) acknowledges it. */
@Composable
fun AlarmDialog(text: String, onAcknowledge: () -> Unit) {
    AlertDialog(
        onDismissRequest = onAcknowledge,
        confirmButton = { TextButton(onClick = onAcknowledge) { Text(stringResource(R.string.ok)) } },
        title = { Text(stringResource(R.string.alarm_title)) },
        text = { Text(text) },
    )
}

private fun Context.findActivity(): Activity? {
    var c: Context? = this
    // Walks baseContext until an Activity turns up; a context that is not a wrapper ends the loop
    // with null, and then both window calls are skipped.
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    return null
}

// The navigation drawer's entry.

/** One navigation drawer entry: the string [label] beside [icon], highlighted while [selected]; a tap runs [onClick]. */
@Composable
fun DrawerItem(label: Int, icon: ImageVector, selected: Boolean, onClick: () -> Unit) {
    NavigationDrawerItem(
        label = { Text(stringResource(label)) },
        selected = selected,
        onClick = onClick,
        modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
        icon = { Icon(icon, contentDescription = null) },
    )
}

@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/*
 * SettingsScreens (file facade, see SettingsScreensGpx.kt): the map-server row of the map-data page, which
 * RadarContent (the page's body) calls as messageAction(server, onServer).
 */

/**
 * The map-data server address: [message] is the setting's present value ("" for the default), [callback] stores
 * an address (setMapServer). "Test" hands the input to the first commit's ConnectTask (kind 1: normalise, then
 * LoadMapDataCoroutine loads the index, shows map_loaded or map_error and stores the address); "Reset" is its
 * TaskAction (variant 3: the default address, stored as "").
 */
@Composable
fun messageAction(message: String?, callback: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val input = remember { G.b0_2.of(mutableStateOf<Any?>(message.orEmpty())) }
    val loading = remember { G.b0_2.of(mutableStateOf<Any?>(false)) }
    val failed = remember { G.b0_2.of(mutableStateOf<Any?>(false)) }
    val result = remember { G.b0_2.of(mutableStateOf<Any?>(null)) }
    OutlinedTextField(
        value = input.value as String,
        onValueChange = { input.value = it },
        label = { Text(stringResource(R.string.mapdata_server)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    Row {
        TextButton(
            onClick = { ConnectTask(k2.d_2(scope.coroutineContext), input, loading, result, context, asSetter { callback(it as String) }, failed).c() },
            enabled = loading.value != true,
        ) { Text(stringResource(R.string.mapdata_test)) }
        labelButton({ TaskAction(callback, input, failed, result).invoke() }, ButtonContentLambda.variant11, 2)
    }
    (result.value as String?)?.let {
        Text(it, color = if (failed.value == true) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
    }
}

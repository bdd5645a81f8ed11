package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import location.GpsState

/* Bodies of the AppActions composables whose restart lambda is ContentLambda (kinds 3 and 4). */

/** An editable label: the text field starts at [label]; each change goes to [onChange]. */
@Composable
fun LabelField(label: String, onChange: (String) -> Unit) {
    var text by remember(label) { mutableStateOf(label) }
    OutlinedTextField(
        value = text,
        onValueChange = { text = it; onChange(it) },
        singleLine = true,
        label = { Text(stringResource(R.string.battery_name)) },
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
    )
}

/** The GPS tile (the first commit's card body CardContentLambda kind 4) as a button: a tap runs [onClick]. */
@Composable
fun GpsButton(gps: GpsState, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        TileBodyCard(4, gps)
    }
}

@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * SettingsScreens (a Kotlin file facade whose members live in several files with this file's two
 * annotations): the settings screens' composables. Here the two controls of a settings list (SettingsContent2: the dashboard settings): a choice among a
 * setting's values and an on/off switch; each shows the stored value and reports a change through
 * its callback, which writes the setting (SettingsSetterReference).
 */

/**
 * A setting with a few values: [title] above the first commit's choice row (SingleChoiceSegmentedButtonRow with
 * SegmentedButtonRow as its content: one button per value of [options], labelled by [label] through
 * ChoiceItemContent, the [selected] one checked); a tap reports its value to [onSelect].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun settingsSegment(title: String, options: List<*>, selected: Any?, label: U1.Function3<Any?, Any?, Any?, Any?>, onSelect: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
            SegmentedButtonRow(options, selected, fn1(onSelect), label, 0).invoke(D.Y2.of(this), G.p_2.wrap(currentComposer), 0)
        }
    }
}

/** An on/off setting: [title] and a switch showing [checked]; a toggle reports the new value to [onChange]. */
@Composable
fun settingsSwitch(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

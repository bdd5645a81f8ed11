/*
 * Writes a boolean setting into the view model's repository via BoolSettingWriter.
 */
package app.ui

import app.settings.BoolSettingWriter

class ApplyOwnerFlagJob(
    val owner: AppViewModel,
    val flagIndex: Boolean
) {
    suspend fun run() {
        owner.repository.update(BoolSettingWriter(5, flagIndex))
    }
}

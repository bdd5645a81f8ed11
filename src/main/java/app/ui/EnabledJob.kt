/*
 * Writes the given enabled flag through the owner's repository as a boolean setting.
 */
package app.ui

import app.settings.BoolSettingWriter

class EnabledJob(
    private val owner: AppViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        owner.repository.write(BoolSettingWriter(6, enabled))
    }
}

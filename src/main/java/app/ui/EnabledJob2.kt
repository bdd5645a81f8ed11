/*
 * Persists the enabled flag by passing a boolean setting writer to the owner's repository.
 */
package app.ui

import app.settings.BoolSettingWriter

class EnabledJob2(
    private val owner: AppViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        owner.repository.write(BoolSettingWriter(13, enabled))
    }
}

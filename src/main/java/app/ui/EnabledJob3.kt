/*
 * Stores the zoom value through the owner's repository as an integer setting.
 */
package app.ui

import app.settings.IntSettingWriter

class EnabledJob3(
    private val owner: AppViewModel,
    private val zoom: Int,
) {
    suspend fun run() {
        owner.repository.write(IntSettingWriter(zoom, 4))
    }
}

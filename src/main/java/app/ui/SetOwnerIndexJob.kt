/*
 * Stores an integer setting in the view model's repository via IntSettingWriter.
 */
package app.ui

import app.settings.IntSettingWriter

class SetOwnerIndexJob(val owner: AppViewModel, val index: Int) {
    suspend fun run() {
        owner.repository.update(IntSettingWriter(index, 3))
    }
}

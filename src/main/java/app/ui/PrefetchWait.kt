/*
 * Stores the given AlarmSound as kmlSortUserSet in the repository state.
 */
package app.ui

import app.settings.AlarmSound

suspend fun PrefetchWait(vm: AppViewModel, isOnline: AlarmSound) {
    vm.repository.update { it.copy(kmlSortUserSet = isOnline) }
}

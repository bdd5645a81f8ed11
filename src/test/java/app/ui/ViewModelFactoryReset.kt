package app.ui

import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelProvider.AndroidViewModelFactory keeps its first instance, with that first Application, in a static
 * field, and makes the activity's AppViewModel with it: in a run of several Robolectric tests the view model would
 * get an earlier test's Application (and settings store). Tests that start MainActivity forget it first.
 */
fun forgetViewModelFactory() {
    val field = ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
    field.isAccessible = true
    field.set(null, null)
}

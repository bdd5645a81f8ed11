package app.ui

import android.app.Application

/**
 * The view model under the name the jobs and Java callers use: the one instance the scaffold obtains is an
 * AppViewModel, so that casts to either name pass.
 */
class AppViewModel(app: Application) : MainViewModel(app)

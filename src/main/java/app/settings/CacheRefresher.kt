package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.prefs.PreferenceReader

/**
 * The app's one settings store: the DataStore file files/datastore/settings.preferences_pb. The
 * delegate keeps a single DataStore per process, so every repository below shares it.
 */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The settings repository (its users call it repository, settingsRepository or store). Writers
 * change one setting each: a Function1 that receives the [PreferenceReader] of one DataStore edit
 * (BoolSettingWriter, IntSettingWriter, FloatSettingWriter, StringSettingWriter, EnumSettingWriter,
 * LambdaDispatch, TaskDispatcher).
 */
class CacheRefresher(context: Context) {
    private val dataStore = context.applicationContext.settingsDataStore

    /**
     * Applies [writer] in one atomic edit and suspends until the file is written. The reader sees
     * the new value on its next emission.
     */
    suspend fun update(writer: (PreferenceReader) -> Any?) {
        dataStore.edit { writer(PreferenceReader(it)) }
    }

    /** The same as [update]; the setter jobs use either name. */
    suspend fun write(writer: (PreferenceReader) -> Any?) = update(writer)

    /** The same as [update]; the setter jobs use either name. */
    suspend fun dispatch(writer: (PreferenceReader) -> Any?) = update(writer)
}

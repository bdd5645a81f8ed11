package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import app.prefs.PreferenceReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import java.io.IOException

/**
 * The app's one settings store: the DataStore file files/datastore/settings.preferences_pb. One
 * DataStore serves each such file (DataStore allows only one per file in a process); a new
 * Application, as each Robolectric test makes, has its own file and gets its own.
 */
val Context.settingsDataStore: DataStore<Preferences>
    get() = SettingsFile.of(applicationContext)

private object SettingsFile {
    private val stores = HashMap<String, DataStore<Preferences>>()

    @Synchronized
    fun of(app: Context): DataStore<Preferences> = app.preferencesDataStoreFile("settings").let { file ->
        stores.getOrPut(file.path) { PreferenceDataStoreFactory.create { file } }
    }
}

/**
 * The settings repository (its users call it repository, settingsRepository or store). Writers
 * change one setting each: a Function1 that receives the [PreferenceReader] of one DataStore edit
 * (BoolSettingWriter, IntSettingWriter, FloatSettingWriter, StringSettingWriter, EnumSettingWriter,
 * LambdaDispatch, TaskDispatcher).
 */
class CacheRefresher(context: Context) : Flow<Settings> {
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

    // ── Read side (appstart: MainViewModel.settingsState) ─────────────────────

    /**
     * The stored settings, read again on each change of the store (see readSettings). A read that meets the file
     * while the store's first write creates it fails with an IOException (DataStore 1.1.1): it is read again.
     */
    val settingsFlow: Flow<Settings> = dataStore.data.retry(3) { it is IOException }.map { readSettings(it) }

    /** The same flow; LocationService calls it store. */
    val store: Flow<Settings> get() = settingsFlow

    /** The repository collected as the flow itself (FlowSubscriber, FlowCollector): [settingsFlow]. */
    override suspend fun collect(collector: FlowCollector<Settings>) = settingsFlow.collect(collector)

    // ── The saved battery list (RemoveTrackCoroutine, ItemRenamer): written whole, as AddBatteryCoroutine does ──

    @Suppress("UNCHECKED_CAST")
    suspend fun saveBatteries(list: List<SavedBattery>) =
        update(app.route.TaskDispatcher(this, ArrayList(list)) as (PreferenceReader) -> Any?)

    /** The same as [saveBatteries] (ItemRenamer's name). */
    suspend fun refresh(list: List<SavedBattery>) = saveBatteries(list)
}

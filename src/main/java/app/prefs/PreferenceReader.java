package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Stands for androidx.datastore.preferences.core.MutablePreferences, the receiver of DataStore.edit
 * that the setting writers fill. It extends i1.b_2 (the same class under its minified name), so one
 * object passes both casts.
 */
public class PreferenceReader extends i1.b_2 {
    public PreferenceReader(MutablePreferences preferences) {
        super(preferences);
    }

    /** MutablePreferences.set(key, value). */
    public final <T> void put(Preferences.Key<T> key, T value) {
        preferences.set(key, value);
    }
}

package i1;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** Stands for androidx.datastore.preferences.core.MutablePreferences: wraps the one that DataStore.edit hands out. */
public class b_2 {
    public final MutablePreferences preferences;

    public b_2(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    /** MutablePreferences.set(key, value). */
    public final <T> void d(Preferences.Key<T> key, T value) {
        preferences.set(key, value);
    }
}

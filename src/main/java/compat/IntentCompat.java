/*
 * Passes the typed parcelable-extra lookup of an Intent straight to androidx.core's IntentCompat,
 * adding nothing.
 */
package compat;

import android.content.Intent;

// Stands for androidx.core.content.IntentCompat.
public final class IntentCompat {
    private IntentCompat() {
    }

    public static <T> T getParcelableExtra(Intent intent, String name, Class<T> clazz) {
        return androidx.core.content.IntentCompat.getParcelableExtra(intent, name, clazz);
    }
}

/*
 * Static helper that reads a typed Parcelable from a Bundle under a key through
 * BundleCompat.getParcelable.
 */
package X0;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

// Stands for androidx.core.os.BundleCompat.
public final class b_2 {
    private b_2() {
    }

    // BundleCompat.getParcelable(bundle, key, clazz)
    public static <T> T a(Bundle bundle, String key, Class<T> clazz) {
        return BundleCompat.getParcelable(bundle, key, clazz);
    }
}

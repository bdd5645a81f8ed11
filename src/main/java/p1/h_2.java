/*
 * Wraps Handler.createAsync, which exists only from API level 28, in one static call.
 */
package p1;

import android.os.Handler;
import android.os.Looper;

// Stands for androidx.profileinstaller.ProfileInstallerInitializer.Handler28Impl.
public final class h_2 {
    private h_2() {
    }

    // Handler28Impl.createAsync(looper)
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}

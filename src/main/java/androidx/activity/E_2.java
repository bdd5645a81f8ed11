package androidx.activity;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function1;

// Bridge to the package-private parts of androidx.activity's EdgeToEdge.kt, for activity.EdgeToEdge,
// activity.ScanFailureHandler and activity.ClientFactoryProvider: the EdgeToEdgeImpl that enableEdgeToEdge
// picks for this SDK level, and SystemBarStyle.auto's default dark-mode check.
public final class E_2 {
    private final EdgeToEdgeImpl impl;

    public E_2() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            this.impl = new EdgeToEdgeApi30();
        } else if (sdk >= 29) {
            this.impl = new EdgeToEdgeApi29();
        } else if (sdk >= 28) {
            this.impl = new EdgeToEdgeApi28();
        } else if (sdk >= 26) {
            this.impl = new EdgeToEdgeApi26();
        } else if (sdk >= 23) {
            this.impl = new EdgeToEdgeApi23();
        } else {
            this.impl = new EdgeToEdgeApi21();
        }
    }

    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        this.impl.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    }

    public void adjustLayoutInDisplayCutoutMode(Window window) {
        this.impl.adjustLayoutInDisplayCutoutMode(window);
    }

    // The detectDarkMode that SystemBarStyle.auto uses when none is given (night mode of the resources).
    public static Function1<Resources, Boolean> defaultDetectDarkMode() {
        return SystemBarStyle.auto(0, 0).getDetectDarkMode$activity_release();
    }
}

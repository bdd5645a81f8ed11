package activity;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

// Stands for androidx.activity.SystemBarStyle (final with a private constructor in the library, so this class
// holds the real style): SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode).
public final class ScanFailureHandler {
    public final SystemBarStyle style;

    public ScanFailureHandler(int darkScrim, int lightScrim, Function1<? super Resources, Boolean> detectDarkMode) {
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}

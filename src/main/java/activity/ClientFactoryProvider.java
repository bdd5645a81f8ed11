package activity;

import androidx.activity.E_2;

import functions.OneArgFunction;

// Stands for the default detectDarkMode of androidx.activity.SystemBarStyle.auto (night mode of the resources),
// the library's own lambda seen as a OneArgFunction.
public final class ClientFactoryProvider {
    public static final OneArgFunction isDarkCheck = OneArgFunction.of(E_2.defaultDetectDarkMode());

    private ClientFactoryProvider() {
    }
}

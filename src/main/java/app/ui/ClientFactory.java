package app.ui;

import android.content.Context;

/**
 * The one-argument reference bound to a Context that SettingsContent3 hands to LoadStateScreen for a loaded value: the
 * app's (Context, value) action AppActions.openUrl, which opens it as an address.
 */
public final class ClientFactory extends V1.h_2 implements U1.Function1 {
    public ClientFactory(Context context) {
        super(1, context, AppActions.class, "openUrl", "openUrl(Landroid/content/Context;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object url) {
        AppActions.openUrl((Context) getBoundReceiver(), String.valueOf(url));
        return kotlin.Unit.INSTANCE;
    }
}

package app.devices.actions;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

import app.locale.Language;

/**
 * The language setter of the appearance page (kind 1) and the about page (kind 2): a one-argument
 * function that takes the chosen Language and makes it the per-app locale through LocaleManager,
 * the way MainActivity sets English on the first start. Both kinds do the same.
 */
public final class Scanner implements U1.c_2 {
    public final Context context;
    public final int kind;

    public Scanner(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object o(Object language) {
        LocaleManager localeManager = (LocaleManager) this.context.getSystemService(LocaleManager.class);
        localeManager.setApplicationLocales(LocaleList.forLanguageTags(((Language) language).tag));
        return kotlin.Unit.INSTANCE;
    }
}

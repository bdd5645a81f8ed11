package app.locale;

/**
 * The app's two languages: the per-app locale that the appearance and about pages read from
 * LocaleManager and the language menu (MenuSelectionCallback kinds 0/1) chooses. tag is the
 * BCP 47 language tag handed to LocaleManager.setApplicationLocales.
 */
public enum Language implements F1.a {
    ENGLISH("en"),
    GERMAN("de");

    public final String tag;

    Language(String tag) {
        this.tag = tag;
    }
}

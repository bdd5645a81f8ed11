package app.language;

/**
 * The same enum as app.locale.Language under the name MenuSelectionCallback imports: its constants
 * are the app.locale.Language values, so a choice made here passes the casts of the setter
 * (app.devices.actions.Scanner) and compares equal on the settings pages.
 */
public final class Language {
    public static final app.locale.Language ENGLISH = app.locale.Language.ENGLISH;
    public static final app.locale.Language GERMAN = app.locale.Language.GERMAN;

    private Language() {
    }
}

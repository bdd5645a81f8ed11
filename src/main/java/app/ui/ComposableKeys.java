/*
 * Static O.a constants created once at class load, each from a fixed int, a singleton and false.
 * Seven use entries of ContentSingletons or IconSingletons, and dismissLambda uses
 * ButtonContentLambda.variant11.
 */
package app.ui;

public abstract class ComposableKeys {
    public static final O.a keyA = new O.a(29996659, ContentSingletons.singleton1, false);
    public static final O.a keyB = new O.a(107795769, ContentSingletons.singleton2, false);
    public static final O.a keyC = new O.a(908118818, ContentSingletons.singleton3, false);
    public static final O.a keyD = new O.a(1339906686, ContentSingletons.singleton4, false);
    public static final O.a keyE = new O.a(557266087, IconSingletons.singleton8, false);
    public static final O.a keyF = new O.a(105676637, IconSingletons.singleton9, false);
    public static final O.a keyG = new O.a(1945116335, IconSingletons.singleton10, false);

    // The OutlinedButton under the dashboard note (SettingsContent2, the tenth
    // callback resets the display settings): "Reset".
    public static final O.a dismissLambda = new O.a(-1796104734, ButtonContentLambda.variant11, false);
}

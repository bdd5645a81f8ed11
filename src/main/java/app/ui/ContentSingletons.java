package app.ui;

/**
 * The text and icon contents that ComposableKeys and ButtonKeys wrap (R8 merged their bodies into ScreenContent2);
 * each name is one ScreenContent2 instance. No file reads those holder fields yet.
 */
public final class ContentSingletons {
    private ContentSingletons() {
    }

    public static final ScreenContent2 singleton1 = ScreenContent2.TEXT_2131427354;
    public static final ScreenContent2 singleton2 = ScreenContent2.TEXT_2131427348;
    public static final ScreenContent2 singleton3 = ScreenContent2.TEXT_M;
    public static final ScreenContent2 singleton4 = ScreenContent2.TEXT_2131427395;
    public static final ScreenContent2 singleton5 = ScreenContent2.ICON_2131427731;
    public static final ScreenContent2 singleton6 = ScreenContent2.ICON_2131427364;
}

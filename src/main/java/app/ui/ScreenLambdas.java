package app.ui;

/**
 * Composable lambdas built once (the Kotlin ComposableSingletons of a screen file), under the names their callers
 * read; each is one of the shared tokens.
 */
public final class ScreenLambdas {
    private ScreenLambdas() {
    }

    /** The app-bar action that opens the GPX file picker (CardContentLambda kind 6): the download icon, "Import". */
    public static final O.a navigationIcon = ThemeTokens.tokenI;

    /**
     * The anchor page's buttons (InnerPaddingContent): drop the anchor (a Button), silence the alarm (an
     * OutlinedButton) and raise the anchor (a Button with its icon), ButtonContentLambda's three anchor labels; the
     * last two are wrapped in IconComposables already.
     */
    public static final O.a primaryButtonContent = new O.a(-1408225183, ButtonContentLambda.variant6, false);
    public static final O.a secondaryButtonContent = IconComposables.deleteIcon;
    public static final O.a tertiaryButtonContent = IconComposables.shareIcon;
}

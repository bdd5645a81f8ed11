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
}

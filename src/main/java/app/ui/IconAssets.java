package app.ui;

/**
 * The Button/TextButton contents (RowScope) that ThemeTokens wraps; R8 merged their bodies into ButtonContentLambda,
 * so each name is one ButtonContentLambda instance, chosen by the button the token serves.
 */
public final class IconAssets {
    private IconAssets() {
    }

    /** ThemeTokens.mapButtonContent (the Button under the trip map): "Load". */
    public static final ButtonContentLambda asset0 = ButtonContentLambda.variant20;
    /** ThemeTokens.confirmLabel (the rating dialog's confirm button): "Confirm". */
    public static final ButtonContentLambda asset1 = ButtonContentLambda.variant7;
    /** ToggleContent's button that hands the selection on: "OK". */
    public static final ButtonContentLambda asset2 = ButtonContentLambda.variant2;
    // No file reads these tokens yet: plain dialog labels.
    public static final ButtonContentLambda asset3 = ButtonContentLambda.variant22;
    public static final ButtonContentLambda asset4 = ButtonContentLambda.variant24;
}

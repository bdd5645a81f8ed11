package app.flow;

/**
 * material-ripple's DebugRippleTheme (the default of LocalRippleTheme, private in the library) under
 * the name app.flow.DefaultState. Its interface RippleTheme is deprecated at error level in
 * Compose 1.7, so this holds the two values it gives: RippleTheme.defaultRippleColor and
 * defaultRippleAlpha for black content in a light theme.
 */
public final class DefaultState {
    public static final DefaultState instance = new DefaultState();

    private DefaultState() {
    }

    /** defaultColor: black content, light theme, so black. */
    public long defaultColor() {
        return app.color.BlackColorValue.VALUE;
    }

    /** rippleAlpha: the light theme's high-contrast alphas (content luminance under 0.5). */
    public CraftButtonDispose rippleAlpha() {
        return RippleDefaults.pressedPadding;
    }
}

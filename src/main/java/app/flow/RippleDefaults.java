/*
 * Holds shared ripple defaults: a CompositionLocal backed by DefaultStateProvider, and two
 * CraftButtonDispose alpha sets, each value in the second being half of the first.
 */
package app.flow;

import app.compose.CompositionLocal;

public abstract class RippleDefaults {
    public static final CompositionLocal fadeSpec;
    public static final CraftButtonDispose pressedPadding;
    public static final CraftButtonDispose focusedPadding;

    static {
        DefaultStateProvider provider = DefaultStateProvider.defaultInstance;
        fadeSpec = new CompositionLocal(provider);
        pressedPadding = new CraftButtonDispose(0.16F, 0.24F, 0.08F, 0.24F);
        focusedPadding = new CraftButtonDispose(0.08F, 0.12F, 0.04F, 0.12F);
    }
}

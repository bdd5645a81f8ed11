package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The empty onDispose {} of the map effects (ActionCallbacks, MarkerOverlayEffect): whatever the effect added is
 * taken off by its next run, so disposing does nothing. kind only tells the call sites apart.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;

    public DisposeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}

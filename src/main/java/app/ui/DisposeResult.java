package app.ui;

/**
 * The onDispose of a map DisposableEffect that captured nothing (MapMarkersEffect kind 4, OverlayEffect kind 2):
 * R8 merged these empty disposers into one class with a kind; with nothing captured, disposing does nothing.
 */
public final class DisposeResult implements G.G_2 {
    public final int kind;

    public DisposeResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void a() {
    }
}

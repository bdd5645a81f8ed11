package app.ui;

/** A dialog's close (ItemListScreen's add dialog, kind 1): the flag that shows it goes false, then the callback runs. */
public final class DismissAction implements U1.Function0 {
    public final U1.a callback;
    public final G.b0_2 shown;
    public final int kind;

    public DismissAction(U1.a callback, G.b0_2 shown, int kind) {
        this.callback = callback;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        shown.setValue(Boolean.FALSE);
        callback.c();
        return kotlin.Unit.INSTANCE;
    }
}

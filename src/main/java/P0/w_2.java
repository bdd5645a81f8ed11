package P0;

/**
 * androidx.compose.ui.window.DialogWrapper (internal) under its minified name: the window of a Compose Dialog; j is
 * its layout. ActionRunnable kind 2 (the dialog's dispose) dismisses it and releases the layout's composition.
 */
public class w_2 extends android.app.Dialog {
    public t_2 j;

    public w_2(android.content.Context context) {
        super(context);
    }
}

package P0;

/**
 * androidx.compose.ui.window.PopupLayout (internal) under its minified name: f is its composition, q the window
 * manager it is added to (ActionRunnable kind 3, the popup's dispose, removes it there).
 */
public class z_2 extends android.widget.FrameLayout {
    public r0.g1_2 f;
    public android.view.WindowManager q;

    public z_2(android.content.Context context) {
        super(context);
    }
}

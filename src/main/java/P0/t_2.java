package P0;

/** androidx.compose.ui.window.DialogLayout (internal) under its minified name: f is its composition. */
public class t_2 extends android.widget.FrameLayout {
    public r0.g1_2 f;

    public t_2(android.content.Context context) {
        super(context);
    }
}

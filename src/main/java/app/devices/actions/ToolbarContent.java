/*
 * Runs the save-notice effect as a coroutine body that never suspends. k copies it with the
 * caller's continuation through b and runs r once, which reads the current count and decides
 * whether to show the toast.
 */
package app.devices.actions;

import android.content.Context;
import android.widget.Toast;

/**
 * The main screen's LaunchedEffect(count) on SharedFlows' save counter: each new count above 0 (something was
 * saved) shows the "Saved." notice as a short toast.
 */
public final class ToolbarContent extends N1.i_2 implements U1.e_2 {
    public final Context context;
    public final String label;
    public final G.b0_2 countState;

    public ToolbarContent(Context context, String label, G.b0_2 countState, L1.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.label = label;
        this.countState = countState;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object scope) {
        return new ToolbarContent(this.context, this.label, this.countState, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((ToolbarContent) b((L1.d_2) continuation, scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        X1.a.C(result);
        Object count = this.countState.getValue();
        // A non-number or a count of 0 or less shows nothing: a count of 3 shows the toast, while
        // 0 (nothing saved yet) does not.
        if (count instanceof Number && ((Number) count).intValue() > 0) {
            Toast.makeText(this.context, this.label, Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}

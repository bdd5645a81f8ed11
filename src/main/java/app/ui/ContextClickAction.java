package app.ui;

import android.content.Context;

/**
 * The about page's link rows (ActionIconsComposable): SupportActions under the name those rows build, the same
 * code for each link (0 bug report, 1 idea, 2 and 3 the project page, 4 donation).
 */
public final class ContextClickAction implements U1.a {
    public final SupportActions action;

    public ContextClickAction(Context context, int code) {
        this.action = new SupportActions(context, code);
    }

    @Override
    public final Object c() {
        return action.c();
    }
}

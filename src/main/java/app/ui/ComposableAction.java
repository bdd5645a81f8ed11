/*
 * Replays one of two composables with captured arguments when k is called with a composer. Kind 0
 * calls SettingsScreens.actionButton with content as a U1.a, and any other kind calls
 * BooleanMutate.menuFilterChip with content as an O.a.
 */
package app.ui;

import app.components.BooleanMutate;

public final class ComposableAction implements U1.e_2 {
    public final int kind;
    public final boolean enabled;
    public final kotlin.Function content;
    public final int changed;

    public ComposableAction(boolean enabled, kotlin.Function content, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        ((Integer) obj2).intValue();
        // The kind decides which cast content must pass, so a content object of the wrong type for
        // its kind fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                // In both branches the low bit of changed is set before the value goes to G.d_2.Y.
                int changedFlags = G.d_2.Y(this.changed | 1);
                SettingsScreens.actionButton(this.enabled, (U1.a) this.content, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changedFlags2 = G.d_2.Y(this.changed | 1);
                O.a scope = (O.a) this.content;
                BooleanMutate.menuFilterChip(this.enabled, scope, composer, changedFlags2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Holds the arguments of one of two screens and replays them. The first constructor sets kind 0
 * for ScreenComposables.RouteDetails, the second sets kind 1 for ScreenComposables.SettingsScreen,
 * and k calls the matching one with the stored values. Both shapes share the fields, so state
 * holds a SavedRoute or a one-argument function, and the three actions hold either function type,
 * cast back in k.
 */
package app.ui;

import app.route.SavedRoute;
import app.settings.Settings;

public final class SettingsContent implements U1.e_2 {
    public final int kind;
    public final Object state;
    public final Settings settings;
    public final U1.c_2 onChange;
    public final U1.c_2 onSelect;
    public final U1.a onSave;
    public final kotlin.Function primaryAction;
    public final kotlin.Function secondaryAction;
    public final kotlin.Function tertiaryAction;
    public final int flags;

    public SettingsContent(SavedRoute route, Settings settings, U1.a onSave, U1.c_2 onChange, U1.c_2 onSelect, U1.a primaryAction, U1.a secondaryAction, U1.a tertiaryAction, int flags) {
        // Kind 0 must pair with the U1.a actions given here, since k casts them back to U1.a.
        this.kind = 0;
        this.state = route;
        this.settings = settings;
        this.onSave = onSave;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.flags = flags;
    }

    public SettingsContent(Settings settings, U1.c_2 onChange, U1.c_2 onSelect, U1.c_2 state, U1.c_2 primaryAction, U1.c_2 secondaryAction, U1.c_2 tertiaryAction, U1.a onSave, int flags) {
        this.kind = 1;
        this.settings = settings;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.state = state;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.onSave = onSave;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                G.p_2 composer = (G.p_2) composerObj;
                ((Integer) changedObj).getClass();
                // changedObj is only unboxed, so a non-Integer throws; its value is replaced by
                // G.d_2.Y applied to the stored flags with bit 0 set.
                int changed = G.d_2.Y(this.flags | 1);
                SavedRoute route = (SavedRoute) this.state;
                U1.a secondary = (U1.a) this.secondaryAction;
                U1.a tertiary = (U1.a) this.tertiaryAction;
                ScreenComposables.RouteDetails(route, this.settings, this.onSave, this.onChange, this.onSelect, (U1.a) this.primaryAction, secondary, tertiary, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer = (G.p_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d_2.Y(this.flags | 1);
                // Arguments follow the second constructor's order: state, then the three actions,
                // and onSave last.
                ScreenComposables.SettingsScreen(this.settings, this.onChange, this.onSelect, (U1.c_2) this.state, (U1.c_2) this.primaryAction, (U1.c_2) this.secondaryAction, (U1.c_2) this.tertiaryAction, this.onSave, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

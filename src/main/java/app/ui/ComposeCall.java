/*
 * Holds the arguments of one composable call so it can be replayed later: k reads caseId, casts
 * the generic value, items, label, onChange and onTap fields to the types that case's AppActions
 * function expects, and calls it with the given composer. The second and third constructors fix
 * caseId at 2 and 0, while the first takes it as given.
 */
package app.ui;

import app.battery.BatteryHub;
import app.settings.Settings;
import java.util.List;
import java.util.Set;

public final class ComposeCall implements U1.e_2 {
    public final int caseId;
    public final Object value;
    /**
     * items and label are reused per case: items is a Double in case 1, a U1.c_2 in case 3 and an
     * Integer in the default case, while label is a String in case 1, a U1.c_2 in cases 3 and
     * default, a U1.f_2 in case 2 and a U1.a in case 0.
     */
    public final Object items;
    public final Object label;
    public final kotlin.Function onChange;
    public final Object onTap;
    public final int changed;

    /**
     * The caller must match argument types to caseId, or k fails with a ClassCastException. For
     * example, caseId 1 needs a Double value, a Double items and a String label. Any caseId
     * outside 0 to 3 reaches ValuePanel.
     */
    public ComposeCall(Object value, Object items, Object label, U1.c_2 onChange, U1.a onTap, int changed, int caseId) {
        this.caseId = caseId;
        this.value = value;
        this.items = items;
        this.label = label;
        this.onChange = onChange;
        this.onTap = onTap;
        this.changed = changed;
    }

    /**
     * Dropdown constructor: onTap is handed to Dropdown without a cast, so any object is accepted
     * here.
     */
    public ComposeCall(String value, List items, Object onTap, U1.f_2 label, U1.c_2 onChange, int changed) {
        this.caseId = 2;
        this.value = value;
        this.items = items;
        this.onTap = onTap;
        this.label = label;
        this.onChange = onChange;
        this.changed = changed;
    }

    /**
     * HubPanel constructor: onChange and label are passed on in the order HubPanel expects in case
     * 0.
     */
    public ComposeCall(BatteryHub value, Set items, U1.a onTap, U1.e_2 onChange, U1.a label, int changed) {
        this.caseId = 0;
        this.value = value;
        this.items = items;
        this.onTap = onTap;
        this.label = label;
        this.onChange = onChange;
        this.changed = changed;
    }

    // caseId selects which composable receives the stored arguments
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int i = this.caseId;
        G.p_2 composer = (G.p_2) composerArg;
        switch (i) {
            case 0:
                ((Integer) changedArg).intValue();
                // The stored changed value gets its lowest bit set before going through G.d_2.Y,
                // e.g. 4 becomes 5, and every case does the same.
                AppActions.HubPanel((BatteryHub) this.value, (Set) this.items, (U1.a) this.onTap, (U1.e_2) this.onChange, (U1.a) this.label, composer, G.d_2.Y(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                AppActions.RangeInput((Double) this.value, (Double) this.items, (String) this.label, (U1.c_2) this.onChange, (U1.a) this.onTap, composer, G.d_2.Y(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                AppActions.Dropdown((String) this.value, (List) this.items, this.onTap, (U1.f_2) this.label, (U1.c_2) this.onChange, composer, G.d_2.Y(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                AppActions.SettingsPanel((Settings) this.value, (U1.c_2) this.items, (U1.c_2) this.label, (U1.c_2) this.onChange, (U1.a) this.onTap, composer, G.d_2.Y(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                AppActions.ValuePanel((androidx.compose.foundation.layout.a) this.value, (Integer) this.items, (U1.c_2) this.label, (U1.c_2) this.onChange, (U1.a) this.onTap, composer, G.d_2.Y(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Flips one Settings value to its alternative and hands the new value to onSelect.o. The current
 * value is read from the model, but the model itself is not written here.
 */
package app.ui;

import app.settings.CraftType;
import app.settings.MapOrientation;
import app.settings.Settings;

// Switches a setting to its other value: 0 = boat type, otherwise = map orientation
public final class ToggleAction implements U1.a {
    public final U1.c_2 onSelect;
    public final Settings model;
    public final int type;

    public ToggleAction(U1.c_2 onSelect, Settings model, int i) {
        this.type = i;
        this.onSelect = onSelect;
        this.model = model;
    }

    @Override
    public final Object c() {
        switch (type) {
            case 0: {
                // Only CANOE turns into MOTORBOAT. Every other craft, MOTORBOAT included, turns
                // into CANOE.
                CraftType next = model.craft == CraftType.CANOE ? CraftType.MOTORBOAT : CraftType.CANOE;
                onSelect.o(next);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Only COURSE turns into NORTH. Every other orientation turns into COURSE.
                MapOrientation next = model.mapOrientation == MapOrientation.COURSE ? MapOrientation.NORTH : MapOrientation.COURSE;
                onSelect.o(next);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

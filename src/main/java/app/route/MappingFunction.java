/*
 * Packs thirteen small one-argument callbacks into one class and picks the body by the id fixed at
 * construction, so each call to invoke or o runs only that id's case. Several cases only
 * null-check or unbox their argument and return Unit. The others translate a string through the
 * alias map, read an ActionTarget's key, render a byte as hex, return a SettingsMetric's name, or
 * update the shared BleManager.hubState.
 */
package app.route;

import app.battery.BatteryHub;
import app.battery.BleManager;
import app.distance.DistanceValue;
import app.settings.CraftType;
import app.settings.MapOrientation;
import app.settings.SettingsMetric;
import app.ui.ActionTarget;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MappingFunction implements U1.c_2 {
    /**
     * Selects the case in invoke; any value outside 0 to 11 falls to the SettingsMetric branch,
     * which casts its argument and so fails for anything else.
     */
    public final int id;

    public MappingFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String str = (String) ((Map) ScanFailureHandler.aliases).get(it);
                // Strings absent from the alias map pass through unchanged, and so do strings that
                // map to null.
                return str != null ? str : it;
            }
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 2: {
                ActionTarget it2 = (ActionTarget) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.key;
            }
            case 3:
                Intrinsics.checkNotNullParameter((MapOrientation) obj, "it");
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((CraftType) obj, "it");
                return Unit.INSTANCE;
            case 5: {
                ((Long) obj).getClass();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                DistanceValue distance = (DistanceValue) obj;
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            case 7: {
                ((Boolean) obj).getClass();
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            }
            case 8: {
                List r = (List) obj;
                Intrinsics.checkNotNullParameter(r, "r");
                MutableStateFlow hubState = BleManager.hubState;
                Object value;
                // Read, copy, compareAndSet loop: if another writer replaces the hub state between
                // getValue and compareAndSet, the copy is rebuilt from the newer value so that
                // change is not lost.
                do {
                    value = hubState.getValue();
                } while (!hubState.compareAndSet(value, BatteryHub.copy$default((BatteryHub) value, false, r, null, null, 13)));
                return Unit.INSTANCE;
            }
            case 9: {
                int intValue = (Integer) obj;
                MutableStateFlow hubState2 = BleManager.hubState;
                Object value2;
                do {
                    value2 = hubState2.getValue();
                } while (!hubState2.compareAndSet(value2, BatteryHub.copy$default((BatteryHub) value2, false, null, Helpers.concat(intValue, "Scan error "), null, 10)));
                return Unit.INSTANCE;
            }
            case 10:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 11: {
                Byte it3 = (Byte) obj;
                // %02X pads to two uppercase hex digits and treats a negative byte as unsigned: 10
                // gives "0A" and -1 gives "FF".
                String format = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(it3.byteValue())}, 1));
                return format;
            }
            default: {
                SettingsMetric it4 = (SettingsMetric) obj;
                Intrinsics.checkNotNullParameter(it4, "f");
                return it4.name();
            }
        }
    }

    /** U1.c_2's name of invoke (the scaffold hands it on as a U1.c_2). */
    @Override
    public final Object o(Object value) {
        return invoke(value);
    }
}

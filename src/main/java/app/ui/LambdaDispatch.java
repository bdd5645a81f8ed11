/*
 * Wraps one of several single-argument actions, chosen by kind, around a stored payload. o(obj)
 * casts the incoming argument and the payload to the types its kind expects and applies them.
 * Kinds 3 and above each write one setting into the i1.b_2 passed in, using a SettingsKeys entry
 * with the enum constant's name() as the value, so the stored text follows enum constant names.
 * Kinds 0 to 2 forward a float, a URI or an int.
 */
package app.ui;

import android.net.Uri;
import app.route.MappingFunction;
import app.settings.BankMode;
import app.settings.CacheRefreshAction;
import app.settings.ChargingMode;
import app.settings.CraftType;
import app.settings.MapOrientation;
import app.settings.ReloadAction;
import app.settings.SettingsColor;
import app.settings.SettingsKeys;
import app.settings.SettingsTheme;
import app.settings.SettingsUnit;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaDispatch implements U1.c_2 {
    /**
     * Selects the branch. Values above 11 and any negative value fall to the default branch, which
     * writes under SMOOTHING.
     */
    public final int kind;
    public final Object payload;

    public LambdaDispatch(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0: {
                Z.I_2 graphicsLayer = (Z.I_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Reads the payload's current value as a Number and passes its float to b on the
                // layer. The float comes from the state at call time, not at construction.
                graphicsLayer.b(((Number) ((G.S0_2) this.payload).getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Uri uri = (Uri) obj;
                // A null URI is dropped without calling the callback, so the payload never
                // receives null.
                if (uri != null) {
                    ((U1.c_2) this.payload).o(uri);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Unboxing a null Integer here throws NullPointerException.
                int intValue = (Integer) obj;
                ((G.f0_2) this.payload).g(intValue);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                i1.b_2 update = (i1.b_2) obj;
                Intrinsics.checkNotNullParameter(update, "it");
                // Each settings branch casts the payload to its own enum type, so a payload of any
                // other type fails with ClassCastException.
                update.d(SettingsKeys.CHARGING_MODE, ((ChargingMode) this.payload).name());
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                i1.b_2 update2 = (i1.b_2) obj;
                Intrinsics.checkNotNullParameter(update2, "it");
                update2.d(SettingsKeys.MAP_ORIENTATION, ((MapOrientation) this.payload).name());
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                i1.b_2 update3 = (i1.b_2) obj;
                Intrinsics.checkNotNullParameter(update3, "it");
                // Maps each set element through MappingFunction(12) and joins the results with
                // ",".
                update3.d(SettingsKeys.SHOWN_TILES, I1.l_2.b0((Iterable) (Set) this.payload, ",", null, null, new MappingFunction(12), 30));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                i1.b_2 update4 = (i1.b_2) obj;
                Intrinsics.checkNotNullParameter(update4, "it");
                update4.d(SettingsKeys.CACHE_REFRESH, ((CacheRefreshAction) this.payload).name());
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                i1.b_2 update5 = (i1.b_2) obj;
                Intrinsics.checkNotNullParameter(update5, "it");
                update5.d(SettingsKeys.BANK_MODE, ((BankMode) this.payload).name());
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                i1.b_2 update6 = (i1.b_2) obj;
                Intrinsics.checkNotNullParameter(update6, "it");
                update6.d(SettingsKeys.UNIT, ((SettingsUnit) this.payload).name());
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                i1.b_2 update7 = (i1.b_2) obj;
                Intrinsics.checkNotNullParameter(update7, "it");
                update7.d(SettingsKeys.COLOR, ((SettingsColor) this.payload).name());
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                i1.b_2 update8 = (i1.b_2) obj;
                Intrinsics.checkNotNullParameter(update8, "it");
                update8.d(SettingsKeys.CRAFT, ((CraftType) this.payload).name());
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                i1.b_2 update9 = (i1.b_2) obj;
                Intrinsics.checkNotNullParameter(update9, "it");
                update9.d(SettingsKeys.RELOAD, ((ReloadAction) this.payload).name());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                i1.b_2 update10 = (i1.b_2) obj;
                Intrinsics.checkNotNullParameter(update10, "it");
                update10.d(SettingsKeys.SMOOTHING, ((SettingsTheme) this.payload).name());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

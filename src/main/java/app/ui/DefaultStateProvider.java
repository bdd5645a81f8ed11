/*
 * Returns a value picked by the stored kind each time invoke or c runs. Kinds 1, 0 and any
 * unlisted kind yield Unit. Kinds 2 to 4 yield the results of G.d_2 calls. Kind 5 updates
 * BleManager.hubState before returning Unit.
 */
package app.ui;

import app.devices.actions.Screen;
import app.route.SharedFlows;
import app.battery.BleManager;
import app.battery.BatteryHub;
import kotlin.Unit;
import U1.Function0;

public final class DefaultStateProvider implements U1.a {
    public final int kind;

    public DefaultStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (kind){

            case 0:
                // Kind 0 is the only case besides kind 5 with a side effect: it passes null to
                // SharedFlows.current.k before returning Unit.
                SharedFlows.current.k(null);
                obj = Unit.INSTANCE;
                break;

            case 1:
                obj = Unit.INSTANCE;
                break;

            case 2:
                Boolean initial = Boolean.FALSE;
                obj = G.d_2.M(initial, G.V_2.i);
                break;

            case 3:
                obj = G.d_2.M(Screen.SPEED, G.V_2.i);
                break;

            case 4:
                obj = G.d_2.J(0);
                break;

            case 5:
                i2.U_2 stateFlow = BleManager.hubState;
                Object value;
                // Each pass rereads the current hub value and builds a copy with false as its
                // first field argument. The loop repeats until stateFlow.j accepts that exact
                // value paired with its copy.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.j(value, BatteryHub.copy((BatteryHub) value, false, null, null, null, 14)));
                obj = Unit.INSTANCE;
                break;

            default:
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }

    /** U1.a's name of invoke (the scaffold hands it on as a U1.a). */
    @Override
    public final Object c() {
        return invoke();
    }
}

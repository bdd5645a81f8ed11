/*
 * Stores the arguments of one settings composable call and replays it when k is called with a
 * composer. The second constructor sets kind 0, and k then calls SettingsScreens.screenContent
 * with a BatteryHub and U1.e_2 slots. The first constructor sets kind 1, and k then calls
 * SettingsScreens.contentWithActions with U1.c_2 handlers in those places. Both calls pass the
 * fields in the same order the matching constructor takes them.
 */
package app.ui;

import app.battery.BatteryHub;
import app.settings.Settings;

/**
 * Re-invokes the settings screen composables with their captured arguments.
 */
public final class ScreenContentAction implements U1.e_2 {
    public final int kind;
    public final Settings settings;
    public final U1.c_2 firstHandler;
    public final U1.c_2 secondHandler;
    public final U1.c_2 thirdHandler;
    public final U1.c_2 fourthHandler;
    /**
     * hubOrHandler and the slot fields are loosely typed so both shapes fit. k casts them back by
     * kind, so a value stored under the other kind's type would fail with ClassCastException.
     */
    public final Object hubOrHandler;
    public final kotlin.Function firstSlot;
    public final kotlin.Function secondSlot;
    public final kotlin.Function thirdSlot;
    public final kotlin.Function fourthSlot;
    public final U1.a firstAction;
    public final U1.a secondAction;
    public final U1.a thirdAction;
    /**
     * Holds a U1.e_2 slot in kind 0 but a U1.a action in kind 1.
     */
    public final kotlin.Function fifthSlot;
    /**
     * changed reaches G.d_2.Y with its low bit set, while changedDefault is passed as stored. For
     * example, a changed of 6 goes in as 7.
     */
    public final int changed;
    public final int changedDefault;

    public ScreenContentAction(Settings settings, U1.c_2 firstHandler, U1.c_2 secondHandler, U1.c_2 thirdHandler, U1.c_2 fourthHandler, U1.c_2 hubOrHandler, U1.c_2 firstSlot, U1.c_2 secondSlot, U1.c_2 thirdSlot, U1.c_2 fourthSlot, U1.a firstAction, U1.a secondAction, U1.a thirdAction, U1.a fifthSlot, int changed, int changedDefault) {
        this.kind = 1;
        this.settings = settings;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.hubOrHandler = hubOrHandler;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fifthSlot = fifthSlot;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Both branches unbox the second argument as an Integer, so any other type fails before
        // the screen is called.
        switch (this.kind) {
            case 0: {
                G.p_2 composer = (G.p_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = G.d_2.Y(this.changed | 1);
                int changedFlags2 = G.d_2.Y(this.changedDefault);
                // The order is settings, the hub, two actions, then slots and handlers
                // interleaved, with the third action last before the composer, mirroring the kind
                // 0 constructor.
                SettingsScreens.screenContent(this.settings, (BatteryHub) this.hubOrHandler, this.firstAction, this.secondAction, (U1.e_2) this.firstSlot, this.firstHandler, this.secondHandler, (U1.e_2) this.secondSlot, this.thirdHandler, (U1.e_2) this.thirdSlot, (U1.e_2) this.fourthSlot, this.fourthHandler, (U1.e_2) this.fifthSlot, this.thirdAction, composer, changedFlags, changedFlags2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer = (G.p_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = G.d_2.Y(this.changed | 1);
                int changedFlags2 = G.d_2.Y(this.changedDefault);
                // Here the four handlers come right after settings, then hubOrHandler and the four
                // slots, then the three actions and fifthSlot, mirroring the kind 1 constructor.
                SettingsScreens.contentWithActions(this.settings, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, (U1.c_2) this.hubOrHandler, (U1.c_2) this.firstSlot, (U1.c_2) this.secondSlot, (U1.c_2) this.thirdSlot, (U1.c_2) this.fourthSlot, this.firstAction, this.secondAction, this.thirdAction, (U1.a) this.fifthSlot, composer, changedFlags, changedFlags2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public ScreenContentAction(Settings settings, BatteryHub batteryHub, U1.a firstAction, U1.a secondAction, U1.e_2 firstSlot, U1.c_2 firstHandler, U1.c_2 secondHandler, U1.e_2 secondSlot, U1.c_2 thirdHandler, U1.e_2 thirdSlot, U1.e_2 fourthSlot, U1.c_2 fourthHandler, U1.e_2 fifthSlot, U1.a thirdAction, int changed, int changedDefault) {
        this.kind = 0;
        this.settings = settings;
        this.hubOrHandler = batteryHub;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstSlot = firstSlot;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.secondSlot = secondSlot;
        this.thirdHandler = thirdHandler;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fourthHandler = fourthHandler;
        this.fifthSlot = fifthSlot;
        this.thirdAction = thirdAction;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}

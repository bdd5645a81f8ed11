/*
 * Replays a settings composable from captured arguments. The BatteryData constructor sets kind 0,
 * and k then calls SettingsScreens.batteryScreen. The S.q_2 constructor sets kind 1, and k then
 * calls SettingsScreens.indexedContent. The kind is fixed by which constructor ran, so the cast of
 * content in k always matches what was stored.
 */
package app.ui;

import app.battery.BatteryData;

public final class IndexedCallback implements U1.e_2 {
    public final int kind;
    public final int index;
    public final Object content;
    public final int changed;

    public IndexedCallback(int index, int changed, S.q_2 modifier) {
        this.kind = 1;
        this.index = index;
        this.content = modifier;
        this.changed = changed;
    }

    public IndexedCallback(BatteryData batteryData, int index, int changed) {
        this.kind = 0;
        this.content = batteryData;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                int changedFlags = G.d_2.Y(this.changed | 1);
                SettingsScreens.batteryScreen((BatteryData) this.content, this.index, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changedFlags = G.d_2.Y(this.changed | 1);
                // Unlike batteryScreen, indexedContent takes the flags before the composer and the
                // modifier last.
                SettingsScreens.indexedContent(this.index, changedFlags, composer, (S.q_2) this.content);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Holds the arguments of one of two composable calls and replays them from k. The constructor
 * taking a trip Config sets kind 1, and k then calls AppActions.BatteryRow. The constructor taking
 * a modifier sets kind 0, and k then calls CompassControls.CompassButton. onRegister holds either
 * the Config or the modifier and is cast back in the matching branch.
 */
package app.ui;

import app.trip.Config;

public final class CompassDispose implements U1.e_2 {
    public final U1.a navLabel;
    public final int navPos;
    public final boolean onLongClick;
    public final U1.a onNavTarget;
    public final Object onRegister;
    public final int kind;

    public CompassDispose(Config config, boolean z, U1.a onNavTarget, U1.a navLabel, int changed) {
        this.kind = 1;
        this.onRegister = config;
        this.onLongClick = z;
        this.onNavTarget = onNavTarget;
        this.navLabel = navLabel;
        this.navPos = changed;
    }

    public CompassDispose(U1.a onNavTarget, S.q_2 modifier, boolean z, U1.a navLabel, int changed) {
        this.kind = 0;
        this.onNavTarget = onNavTarget;
        this.onRegister = modifier;
        this.onLongClick = z;
        this.navLabel = navLabel;
        this.navPos = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                G.p_2 composer = (G.p_2) obj;
                // In both branches navPos is ORed with 1 before it goes through G.d_2.Y, and the
                // second argument of k is ignored.
                CompassControls.CompassButton(this.onNavTarget, (S.q_2) this.onRegister, this.onLongClick, this.navLabel, composer, G.d_2.Y(this.navPos | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer = (G.p_2) obj;
                AppActions.BatteryRow((Config) this.onRegister, this.onLongClick, this.onNavTarget, this.navLabel, composer, G.d_2.Y(this.navPos | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

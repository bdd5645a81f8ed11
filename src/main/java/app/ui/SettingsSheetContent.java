/*
 * Calls D.v2.h with a RouteExportAction built from all twelve captured values as its first
 * argument and ComposableSingletons.aboutLinks as its tenth. The action is cached through the
 * composer and rebuilt only when some of those values change.
 */
package app.ui;

import android.content.Context;

import app.settings.Settings;

public final class SettingsSheetContent implements U1.e_2 {
    public final Double primaryValue; public final Double secondaryValue; public final G.b0_2 navState; public final Context context;
    public final f2.w_2 scope; public final Settings settings; public final G.b0_2 mutableState; public final G.b0_2 mutableState2;
    public final G.b0_2 mutableState3; public final G.b0_2 mutableState4; public final G.b0_2 mutableState5; public final G.b0_2 mutableState6;

    public SettingsSheetContent(final G.b0_2 navState, final G.b0_2 mutableState, final G.b0_2 mutableState2, final G.b0_2 mutableState3, final G.b0_2 mutableState4, final G.b0_2 mutableState5, final G.b0_2 mutableState6, final Context context, final f2.w_2 scope, final Double primaryValue, final Double secondaryValue, final Settings settings) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.navState = navState;
        this.context = context;
        this.scope = scope;
        this.settings = settings;
        this.mutableState = mutableState;
        this.mutableState2 = mutableState2;
        this.mutableState3 = mutableState3;
        this.mutableState4 = mutableState4;
        this.mutableState5 = mutableState5;
        this.mutableState6 = mutableState6;
    }

    @Override
    public final Object k(final Object object, final Object object2) {
        final G.p_2 composer = (G.p_2) object;
        // When the low two bits of object2 equal 2 and composer.z() is true, only composer.N()
        // runs; for example 6 & 3 = 2 takes that path.
        if ((((Number) object2).intValue() & 0x3) == 0x2 && composer.z()) {
            composer.N();
        } else {
            composer.T(-388176270);
            // Only six of the twelve fields are compared: mutableState to mutableState6 go into
            // the action, but a change to them alone does not make a new one. The
            // non-short-circuit | makes every composer.g and composer.i call run on each pass.
            final boolean changed = composer.g(this.primaryValue) | composer.g(this.secondaryValue) | composer.g(this.navState) | composer.i(this.context) | composer.i(this.scope) | composer.i(this.settings);
            Object remembered = composer.I();
            if (changed || remembered == G.l_2.a) {
                remembered = new RouteExportAction(this.mutableState, this.mutableState2, this.navState, this.mutableState3, this.mutableState4, this.mutableState5, this.mutableState6, this.context, this.scope, this.primaryValue, this.secondaryValue, this.settings);
                composer.c0(remembered);
            }
            final U1.a exportAction = (U1.a) remembered;
            composer.q(false);
            // Apart from exportAction and aboutLinks, the other object arguments are null and the
            // boolean is false.
            D.v2.h(exportAction, null, false, null, null, null, null, null, null, ComposableSingletons.aboutLinks, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Provides two settings-related content lambdas, selected by constructor. Mode 0 builds a top bar
 * for a SavedRoute through D.y_2.b, combining a SectionContent title, a ToolbarContent around
 * onBack as the navigation icon, and a TopBarContent with the scope, context, route and two states
 * as actions. Mode 1 lays out the settings list: craft and map orientation selectors, boat marker
 * and seamark switches each followed by hints, separators from D.v2.e, and a last row that runs
 * onBack. The generic fields change meaning between modes, so each branch casts them back to the
 * types its constructor stored.
 */
package app.ui;

import android.content.Context;

import app.route.SavedRoute;
import app.settings.CraftType;
import app.settings.MapOrientation;
import app.settings.Settings;

import java.util.List;

public final class SettingsScreenContent implements U1.Function2 {
    public final int mode;
    public final U1.Function0 onBack;
    public final Object settings;
    public final Object context;
    public final Object onA;
    public final Object onB;
    public final Object onC;

    /**
     * In mode 0, settings holds the route, context holds the scope, onA holds the Android Context,
     * and onB and onC hold the two states.
     */
    public SettingsScreenContent(SavedRoute savedRoute, U1.Function0 noArgFunction, k2.d_2 scope, Context context, G.b0_2 mutableState, G.b0_2 mutableState2) {
        this.mode = 0;
        this.settings = savedRoute;
        this.onBack = noArgFunction;
        this.context = scope;
        this.onA = context;
        this.onB = mutableState;
        this.onC = mutableState2;
    }

    /**
     * In mode 1 the four callbacks go to context, onA, onB and onC in that order, serving craft,
     * orientation, boat marker and seamarks, and noArgFunction becomes onBack.
     */
    public SettingsScreenContent(Settings settings, U1.Function1 oneArgFunction, U1.Function1 oneArgFunction2, U1.Function1 oneArgFunction3, U1.Function1 oneArgFunction4, U1.Function0 noArgFunction) {
        this.mode = 1;
        this.settings = settings;
        this.context = oneArgFunction;
        this.onA = oneArgFunction2;
        this.onB = oneArgFunction3;
        this.onC = oneArgFunction4;
        this.onBack = noArgFunction;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        G.p_2 composer = (G.p_2) p1;
        switch (this.mode) {
            case 0:
                if (((((Number) p2).intValue() & 3) == 2) && composer.z()) {
                    composer.N();
                } else {
                    SavedRoute savedRoute = (SavedRoute) this.settings;
                    // Each O.f_2.b wrapper here uses its own fixed key, which stays paired with
                    // its lambda.
                    O.a titleContent = O.f_2.b(83860203, new SectionContent(savedRoute, 0), composer);

                    U1.Function0 noArgFunction = this.onBack;
                    O.a navigationIcon = O.f_2.b(-185305175, new ToolbarContent(noArgFunction, 10), composer);

                    k2.d_2 scope = (k2.d_2) this.context;
                    G.b0_2 mutableState = (G.b0_2) this.onB;
                    G.b0_2 mutableState2 = (G.b0_2) this.onC;
                    Context context = (Context) this.onA;
                    // TopBarContent receives the Android Context stored in onA, not the field
                    // named context, which holds the scope in this mode.
                    D.y_2.b(titleContent, null, navigationIcon, O.f_2.b(546781536, new TopBarContent(scope, context, savedRoute, mutableState, mutableState2), composer), 0.0f, null, null, composer, 3462, 242);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) p2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    String craftTitle = L0.a.M(2131427676, composer);
                    // Options are listed in this order, MOTORBOAT then CANOE, and go to the
                    // selector with OptionLabels.craftLabel and the current settings.craft.
                    List optionsList = I1.m_2.H(new CraftType[]{CraftType.MOTORBOAT, CraftType.CANOE});
                    U1.Function1 callback = (U1.Function1) this.context;
                    CraftType currentValue = ((Settings) this.settings).craft;
                    OptionLabels describer = OptionLabels.craftLabel;
                    AppActions.OptionSelector(craftTitle, optionsList, currentValue, describer, callback, composer, 48);
                    AppActions.SettingHint(L0.a.M(2131427677, composer), composer, 0);
                    S.n_2 modifierCompanion = S.n_2.a;
                    // This separator call is repeated after the boat marker hint and after the
                    // seamark hints. That splits the list into four parts: craft, orientation with
                    // marker, seamarks, and the final row.
                    D.v2.e(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6);
                    String orientationTitle = L0.a.M(2131427605, composer);
                    List optionsList2 = I1.m_2.H(new MapOrientation[]{MapOrientation.NORTH, MapOrientation.COURSE});
                    U1.Function1 callback2 = (U1.Function1) this.onA;
                    MapOrientation currentValue2 = ((Settings) this.settings).mapOrientation;
                    OptionLabels describer2 = OptionLabels.orientationLabel;
                    AppActions.OptionSelector(orientationTitle, optionsList2, currentValue2, describer2, callback2, composer, 48);
                    AppActions.SettingHint(L0.a.M(2131427606, composer), composer, 0);
                    String boatMarkerTitle = L0.a.M(2131427401, composer);
                    // Switch rows take their current boolean from settings and their callback from
                    // onB or onC.
                    boolean currentValue3 = ((Settings) this.settings).boatMarker;
                    U1.Function1 callback3 = (U1.Function1) this.onB;
                    AppActions.SwitchSettingRow(boatMarkerTitle, currentValue3, callback3, composer, 0);
                    AppActions.SettingHint(L0.a.M(2131427402, composer), composer, 0);
                    D.v2.e(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6);
                    String seamarksTitle = L0.a.M(2131427696, composer);
                    boolean currentValue4 = ((Settings) this.settings).seamarks;
                    U1.Function1 callback4 = (U1.Function1) this.onC;
                    AppActions.SwitchSettingRow(seamarksTitle, currentValue4, callback4, composer, 0);
                    // Two hints follow the seamarks switch, and resource 2131427698 is shown
                    // before 2131427697.
                    AppActions.SettingHint(L0.a.M(2131427698, composer), composer, 0);
                    AppActions.SettingHint(L0.a.M(2131427697, composer), composer, 0);
                    D.v2.e(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6);
                    // The last row runs onBack, the only Function0 kept in this mode.
                    AppActions.IconActionRow(X1.a.l(), L0.a.M(2131427516, composer), L0.a.M(2131427428, composer), this.onBack, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

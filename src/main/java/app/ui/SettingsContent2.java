/*
 * Composable content lambda with two bodies set by the constructor used. Variant 0 renders a
 * D.v2.h button with a remembered ImportTask as its click action. Variant 1 lays out the settings
 * form: four segment rows, a D.v2.e row, five switches, a caption and a final D.v2.g button. Both
 * skip emitting and call N() when the low two changed bits are 2 and z() is true. Ordinal fields
 * hold different objects per variant, so the casts in k must match the constructor.
 */
package app.ui;

import android.content.Context;

import app.route.LatLon;
import app.settings.ChargingMode;
import app.settings.ReloadAction;
import app.settings.Settings;
import app.settings.SettingsTheme;

public final class SettingsContent2 implements U1.e_2 {
    public final int variant;
    public final Object firstValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Settings settings;
    public final Object fifthValue;
    public final Object secondValue;
    public final Object tenthValue;
    public final Object sixthValue;
    public final Object seventhValue;
    public final Object eighthValue;
    public final Object ninthValue;

    /**
     * Field mapping is out of order: the second location goes to secondValue, the int state to
     * tenthValue and mutableState to fifthValue, while the other four states fill sixth to ninth.
     */
    public SettingsContent2(LatLon latLon2, f2.w_2 coroutineScope, Context context, Settings settings, G.b0_2 mutableState, LatLon latLon, G.f0_2 intState, G.b0_2 mutableState2, G.b0_2 mutableState3, G.b0_2 mutableState4, G.b0_2 mutableState5) {
        this.variant = 0;
        this.firstValue = latLon2;
        this.thirdValue = coroutineScope;
        this.fourthValue = context;
        this.settings = settings;
        this.fifthValue = mutableState;
        this.secondValue = latLon;
        this.tenthValue = intState;
        this.sixthValue = mutableState2;
        this.seventhValue = mutableState3;
        this.eighthValue = mutableState4;
        this.ninthValue = mutableState5;
    }

    /**
     * The nine one-argument callbacks fill first to ninth in order, one per segment or switch
     * below, and function0 becomes tenthValue for the final button.
     */
    public SettingsContent2(Settings settings, U1.c_2 oneArgFunction, U1.c_2 oneArgFunction2, U1.c_2 oneArgFunction3, U1.c_2 oneArgFunction4, U1.c_2 oneArgFunction5, U1.c_2 oneArgFunction6, U1.c_2 oneArgFunction7, U1.c_2 oneArgFunction8, U1.c_2 oneArgFunction9, U1.a function0) {
        this.variant = 1;
        this.settings = settings;
        this.firstValue = oneArgFunction;
        this.secondValue = oneArgFunction2;
        this.thirdValue = oneArgFunction3;
        this.fourthValue = oneArgFunction4;
        this.fifthValue = oneArgFunction5;
        this.sixthValue = oneArgFunction6;
        this.seventhValue = oneArgFunction7;
        this.eighthValue = oneArgFunction8;
        this.ninthValue = oneArgFunction9;
        this.tenthValue = function0;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Object remembered;
        switch (this.variant) {
            case 0:
                G.p_2 composer = (G.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.z()) {
                    // z goes in as the third argument of D.v2.h and is true only while the int
                    // state's f() is negative, e.g. -1 gives true and 0 gives false.
                    boolean z = ((G.f0_2) this.tenthValue).f() < 0;
                    composer.T(-388478679);
                    // A change in either location, the scope, the context, settings or
                    // mutableState rebuilds the ImportTask; otherwise the stored one is reused.
                    boolean inputsChanged = composer.g((LatLon) this.firstValue) | composer.i((f2.w_2) this.thirdValue) | composer.i((Context) this.fourthValue) | composer.i(this.settings);
                    G.b0_2 mutableState = (G.b0_2) this.fifthValue;
                    boolean changed = inputsChanged | composer.g(mutableState) | composer.g((LatLon) this.secondValue);
                    Object rememberedValue = composer.I();
                    if (changed || rememberedValue == G.l_2.a) {
                        // Arguments do not follow field order: sixthValue, seventhValue and
                        // fifthValue become the task's first, second and third states, eighthValue
                        // and ninthValue its last two, and firstValue is the location the task
                        // requires to be non-null before importing.
                        remembered = new ImportTask((LatLon) this.firstValue, (G.b0_2) this.sixthValue, (LatLon) this.secondValue, (f2.w_2) this.thirdValue, (G.b0_2) this.seventhValue, (Context) this.fourthValue, this.settings, mutableState, (G.b0_2) this.eighthValue, (G.b0_2) this.ninthValue);
                        composer.c0(remembered);
                    } else {
                        remembered = rememberedValue;
                    }
                    U1.a onClick = (U1.a) remembered;
                    composer.q(false);
                    D.v2.h(onClick, null, z, null, null, null, null, null, null, ComposableSingletons.errorState, composer, 805306368, 506);
                    break;
                } else {
                    composer.N();
                    break;
                }
            default:
                G.p_2 composer2 = (G.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.z()) {
                    // Each row gets a label from L0.a.M with a resource id, a list of entries, the
                    // current setting and an option table; the four rows take firstValue through
                    // fourthValue as their callbacks, in order.
                    SettingsScreens.settingsSegment(L0.a.M(2131427825, composer2), ReloadAction.entries, this.settings.unit, SettingsOptions.unitOptions, (U1.c_2) this.firstValue, composer2, 0);
                    // Decimals use a fixed list of 0, 1 and 2 instead of an enum's entries, and
                    // pass 48 rather than 0 as the last argument.
                    SettingsScreens.settingsSegment(L0.a.M(2131427466, composer2), I1.m_2.H(new Integer[]{0, 1, 2}), this.settings.decimals, SettingsOptions.decimalOptions, (U1.c_2) this.secondValue, composer2, 48);
                    SettingsScreens.settingsSegment(L0.a.M(2131427766, composer2), SettingsTheme.entries, this.settings.smoothing, SettingsOptions.smoothingOptions, (U1.c_2) this.thirdValue, composer2, 0);
                    SettingsScreens.settingsSegment(L0.a.M(2131427729, composer2), ChargingMode.entries, this.settings.rangeSmoothing, SettingsOptions.rangeSmoothingOptions, (U1.c_2) this.fourthValue, composer2, 0);
                    S.n_2 companion = S.n_2.a;
                    S.q_2 modifierK = androidx.compose.foundation.layout.b_2.k(companion, 0.0f, 8, 1);
                    D.v2.e(modifierK, 0.0f, 0L, composer2, 6, 6);
                    // Switches are wired one to one in field order, fifthValue for showBatteryTile
                    // through ninthValue for showSatDetails, so reordering fields swaps which
                    // callback each switch gets.
                    SettingsScreens.settingsSwitch(L0.a.M(2131427805, composer2), this.settings.showBatteryTile, (U1.c_2) this.fifthValue, composer2, 0);
                    SettingsScreens.settingsSwitch(L0.a.M(2131427807, composer2), this.settings.showRangeTile, (U1.c_2) this.sixthValue, composer2, 0);
                    SettingsScreens.settingsSwitch(L0.a.M(2131427806, composer2), this.settings.showMapTile, (U1.c_2) this.seventhValue, composer2, 0);
                    SettingsScreens.settingsSwitch(L0.a.M(2131427808, composer2), this.settings.showTripTile, (U1.c_2) this.eighthValue, composer2, 0);
                    SettingsScreens.settingsSwitch(L0.a.M(2131427765, composer2), this.settings.showSatDetails, (U1.c_2) this.ninthValue, composer2, 0);
                    String string = L0.a.M(2131427460, composer2);
                    ui.text.style.H_2 textStyle = ((D.e4) composer2.l(D.f4.a)).l;
                    long color = Z.r_2.b(0.6f, ((D.l0_2) composer2.l(D.n0.a)).q);
                    // padding is shared by the caption modifier and the button modifier below, so
                    // changing it moves both.
                    float padding = 4;
                    D.W3.b(string, androidx.compose.foundation.layout.b_2.k(companion, 0.0f, padding, 1), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 65528);
                    S.q_2 modifierM = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, padding, 0.0f, 0.0f, 13);
                    O.a content = ComposableKeys.dismissLambda;
                    // tenthValue must be a U1.a here; in this variant it holds function0 from the
                    // second constructor.
                    D.v2.g((U1.a) this.tenthValue, modifierM, false, null, null, null, null, null, null, content, composer2, 805306416, 508);
                    break;
                } else {
                    composer2.N();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}

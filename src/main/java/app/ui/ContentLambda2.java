/*
 * Runs one of three composable bodies chosen by kind, and the constructor used fixes kind: the
 * Config one gives 2, the DownloadRequest one 0 and the Settings one 1. Each constructor stores
 * its five arguments in the same five Object fields but in a different order, so k casts first
 * through fifth to the types its kind expects. Kind 0 remembers a DownloadAction and hands it with
 * a SectionContent body to D.v2.h. Kind 1 emits three settings rows, and kind 2 passes title,
 * navigation and BatteryInfoContent lambdas to D.y_2.b.
 */
package app.ui;

import android.content.Context;

import app.trip.Config;
import app.settings.Settings;
import app.settings.SettingsUnit;

public final class ContentLambda2 implements U1.e_2 {
    /**
     * Any value other than 0 or 1 reaches the default branch, which reads the fields in the Config
     * constructor's layout.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ContentLambda2(Config config, U1.a onDismiss, k2.d_2 scope, Context context, G.b0_2 state) {
        kind = 2;
        this.first = config;
        this.second = onDismiss;
        this.third = scope;
        this.fourth = context;
        this.fifth = state;
    }

    public ContentLambda2(DownloadRequest request, G.b0_2 state, G.b0_2 state2, U1.c_2 onChange, Settings settings) {
        kind = 0;
        this.first = onChange;
        this.second = request;
        this.fifth = state;
        this.fourth = settings;
        this.third = state2;
    }

    public ContentLambda2(Settings settings, U1.c_2 onUnitChange, U1.c_2 onOptionChange, F1.a entries, U1.c_2 onEntrySelect) {
        kind = 1;
        this.fourth = settings;
        this.first = onUnitChange;
        this.second = onOptionChange;
        this.fifth = entries;
        this.third = onEntrySelect;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                G.p_2 composer2 = (G.p_2) composer;
                int changed2 = ((Number) changed).intValue();
                // When the low two bits of changed equal 2 and composer2.z() returns true, only
                // composer2.N() runs and nothing is emitted; every branch opens with this test.
                if ((changed2 & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    composer2.T(-388237273);
                    boolean changedOnChange = composer2.g((U1.c_2) first);
                    DownloadRequest request = (DownloadRequest) second;
                    boolean changedInstance = changedOnChange | composer2.i(request) | composer2.g((G.b0_2) fifth) | composer2.i((Settings) fourth);
                    Object rememberedValue = composer2.I();
                    // A new DownloadAction is built and stored with c0 when any checked input
                    // changed or the stored value equals G.l_2.a. Otherwise the earlier instance
                    // is reused. The four checks use the non-short-circuit |, so each is evaluated
                    // every time.
                    if (changedInstance || rememberedValue == G.l_2.a) {
                        G.b0_2 state2 = (G.b0_2) third;
                        Settings settings = (Settings) fourth;
                        U1.c_2 onChange = (U1.c_2) first;
                        G.b0_2 state = (G.b0_2) fifth;
                        rememberedValue = new DownloadAction(request, state, state2, onChange, settings);
                        composer2.c0(rememberedValue);
                    }
                    U1.a nop = (U1.a) rememberedValue;
                    composer2.q(false);
                    D.v2.h(nop, null, false, null, null, null, null, null, null, O.f_2.b(59118137, new SectionContent(2, request), composer2), composer2, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                G.p_2 composer3 = (G.p_2) composer;
                int changed3 = ((Number) changed).intValue();
                if ((changed3 & 3) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    // Rows come in this order. The first shows settings.theme among
                    // SettingsUnit.entries, labelled by SettingsLambdas.unitLabel, and reports
                    // through first. The second shows keepScreenOn and reports through second.
                    AppActions.choiceRow(L0.a.M(2131427801, composer3), SettingsUnit.entries, ((Settings) fourth).theme, SettingsLambdas.unitLabel, (U1.c_2) first, composer3, 0);
                    AppActions.settingRow(L0.a.M(2131427526, composer3), ((Settings) fourth).keepScreenOn, (U1.c_2) second, composer3, 0);
                    AppActions.entriesRow((F1.a) this.fifth, (U1.c_2) this.third, composer3, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer4 = (G.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    Config config = (Config) first;
                    O.a titleLambda = O.f_2.b(1441700046, new ComposableContentWrapper(config, 1), composer4);
                    U1.a onClick = (U1.a) second;
                    O.a navigationLambda = O.f_2.b(1564981712, new ToolbarContent(onClick, 13), composer4);
                    G.b0_2 state2 = (G.b0_2) fifth;
                    k2.d_2 scope = (k2.d_2) third;
                    Context context2 = (Context) fourth;
                    D.y_2.b(titleLambda, null, navigationLambda, O.f_2.b(-1415521799, new BatteryInfoContent(config, scope, context2, state2, 1), composer4), 0.0f, null, null, composer4, 3462, 242);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

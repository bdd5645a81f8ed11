/*
 * Four two-argument content callbacks share this class, chosen by function, and each casts its
 * first argument to G.p_2. Case 0 lays out a column with a heading and one button per BmsType,
 * each clicking a cached DownloadAction. Case 1 emits one button whose click is a cached
 * TaskAction. Case 2 calls D.y_2.b with a title and two slots built from ToolbarContent and
 * ActionButtonContent. The default case builds switch rows for notification settings, adding one
 * row per SettingsMetric while notifications are on. In each case, the same bit test on the second
 * argument can replace all content with a single N() call.
 */
package app.ui;

import android.content.Context;

import app.battery.ActionButtonContent;
import app.battery.BmsType;
import app.battery.GattDiagnostics;
import app.battery.ScanDevice;
import app.route.Helpers;
import app.settings.SavedBattery;
import app.settings.Settings;
import app.settings.SettingsMetric;
import kotlin.jvm.internal.Intrinsics;

public final class MapScreenContent implements U1.e_2 {
    public final int function;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * This constructor fixes function to 2 and reorders its arguments to match what case 2 reads:
     * arg0 holds the GattDiagnostics, arg1 the Context, arg2 the first no-argument callback and
     * arg3 the second.
     */
    public MapScreenContent(U1.a noArgFunction, GattDiagnostics gattDiagnostics, Context context, U1.a noArgFunction2) {
        this.function = 2;
        this.arg0 = gattDiagnostics;
        this.arg1 = context;
        this.arg2 = noArgFunction;
        this.arg3 = noArgFunction2;
    }

    /**
     * function comes from the caller, and each case casts arg0 to arg3 to its own types, so the
     * argument order must match the case that will run.
     */
    public MapScreenContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.function = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // The locals run in reverse of the fields: obj6 is arg0, obj5 is arg1, obj4 is arg2 and
        // obj3 is arg3.
        int i = this.function;
        Object obj3 = this.arg3;
        Object obj4 = this.arg2;
        Object obj5 = this.arg1;
        Object obj6 = this.arg0;
        switch (i) {
            case 0:
                G.p_2 composer = (G.p_2) obj;
                // With a second argument of 6, 6 & 3 is 2, so if composer.z() also returns true
                // only N() runs. With 7, 7 & 3 is 3, so the content is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    S.n_2 modifierCompanion = S.n_2.a;
                    r.r_2 columnPolicy = r.q_2.a(r.k_2.c, S.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    G.m0_2 localMap = composer.n();
                    S.q_2 modifier = S.a.d(composer, modifierCompanion);
                    q0.l_2.c.getClass();
                    q0.j_2 factory = q0.k_2.b;
                    // composer.O_3 chooses between m with the factory from q0.k_2.b and f0(). The
                    // same flag forces the key-hash update below.
                    composer.W();
                    if (composer.O_3) {
                        composer.m(factory);
                    } else {
                        composer.f0();
                    }
                    G.d_2.U(composer, q0.k_2.f, columnPolicy);
                    G.d_2.U(composer, q0.k_2.e, localMap);
                    q0.i_2 setter = q0.k_2.g;
                    // setCompositeKeyHash runs when O_3 is set or when I() returns something other
                    // than keyHash boxed as an Integer, so an unchanged hash is not written again.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), Integer.valueOf(keyHash))) {
                        Helpers.setCompositeKeyHash(keyHash, composer, keyHash, setter);
                    }
                    G.d_2.U(composer, q0.k_2.d, modifier);
                    D.W3.b(L0.a.M(2131427399, composer), null, 0L, K1.b_2.a0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    // Each T here is later matched by one q(false): 887497771 by the one after the
                    // loop, and -1822929853 by the one inside each pass.
                    composer.T(887497771);
                    for (BmsType type : (Iterable<BmsType>) BmsType.entries) {
                        composer.T(-1822929853);
                        // The non-short-circuit | calls all four g checks every time. If any
                        // reports a change, or I() returns the sentinel G.l_2.a, a new
                        // DownloadAction is built and stored with c0. Otherwise the remembered one
                        // is reused.
                        boolean changed = composer.g(obj6) | composer.g(obj5) | composer.g(type) | composer.g(obj4);
                        Object remembered = composer.I();
                        if (changed || remembered == G.l_2.a) {
                            // Every BmsType's action receives the same arg3 holder, so choosing
                            // any type sets that same value to null.
                            remembered = new DownloadAction((U1.e_2) obj6, (ScanDevice) obj5, type, (U1.a) obj4, (G.b0_2) obj3);
                            composer.c0(remembered);
                        }
                        U1.a onClick = (U1.a) remembered;
                        composer.q(false);
                        D.v2.h(onClick, null, false, null, null, null, null, null, null, O.f_2.b(-384943815, new ItemLabel(1, type), composer), composer, 805306368, 510);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                G.p_2 composer2 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    composer2.T(445533254);
                    // This is the same caching as in case 0, but only arg0, arg1 and arg2 are
                    // compared. arg3, the holder given to TaskAction, is not checked, so a new
                    // holder alone does not rebuild the action.
                    boolean changed2 = composer2.g(obj6) | composer2.g(obj5) | composer2.g(obj4);
                    Object remembered2 = composer2.I();
                    if (changed2 || remembered2 == G.l_2.a) {
                        // A caller choosing function 1 must pass, in order, a U1.e_2, a
                        // SavedBattery, a Format and a G.b0_2.
                        remembered2 = new TaskAction((U1.e_2) obj6, (SavedBattery) obj5, (Format) obj4, (G.b0_2) obj3);
                        composer2.c0(remembered2);
                    }
                    U1.a onClick2 = (U1.a) remembered2;
                    composer2.q(false);
                    D.v2.h(onClick2, null, false, null, null, null, null, null, null, EmptyStateContent.buttonContent, composer2, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                G.p_2 composer3 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    // New ToolbarContent and ActionButtonContent objects are built each time this
                    // branch passes the skip test. ToolbarContent gets arg2 with 7, and
                    // ActionButtonContent gets arg0, arg1 and arg3 with 1.
                    D.y_2.b(DialogContent.title, null, O.f_2.b(-1321199972, new ToolbarContent((U1.a) obj4, 7), composer3), O.f_2.b(5949829, new ActionButtonContent((GattDiagnostics) obj6, (Context) obj5, (U1.a) obj3, 1), composer3), 0.0f, null, null, composer3, 3462, 242);
                }
                return kotlin.Unit.INSTANCE;
            default:
                G.p_2 composer4 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    String title = L0.a.M(2131427711, composer4);
                    // In this case arg0 is the Settings, arg1 toggles notifEnabled, arg2 toggles
                    // notifAlways and arg3 toggles a single metric.
                    Settings settings = (Settings) obj6;
                    AppActions.SwitchRow(title, settings.notifEnabled, (U1.c_2) obj5, composer4, 0);
                    // This group is closed by the q(false) after the if block, so it opens and
                    // closes whether or not notifEnabled is true.
                    composer4.T(1510478850);
                    S.n_2 modifierCompanion2 = S.n_2.a;
                    // The notifAlways row, captions, header and metric rows appear only while
                    // notifEnabled is true. The spacer and caption after the block show either
                    // way.
                    if (settings.notifEnabled) {
                        AppActions.SwitchRow(L0.a.M(2131427709, composer4), settings.notifAlways, (U1.c_2) obj4, composer4, 0);
                        D.W3.b(L0.a.M(2131427710, composer4), null, Z.r_2.b(0.6f, ((D.l0_2) composer4.l(D.n0.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.e4) composer4.l(D.f4.a)).l, composer4, 0, 0, 65530);
                        D.v2.e(androidx.compose.foundation.layout.b_2.k(modifierCompanion2, 0.0f, 8, 1), 0.0f, 0L, composer4, 6, 6);
                        AppActions.SectionHeader(L0.a.M(2131427712, composer4), composer4, 0);
                        D.W3.b(L0.a.M(2131427713, composer4), null, Z.r_2.b(0.6f, ((D.l0_2) composer4.l(D.n0.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.e4) composer4.l(D.f4.a)).l, composer4, 0, 0, 65530);
                        for (SettingsMetric metric : (Iterable<SettingsMetric>) SettingsMetric.entries) {
                            composer4.T(2134509460);
                            String label;
                            // Labels are chosen by ordinal, 0 through 7. A SettingsMetric with any
                            // other ordinal reaches the default branch, which closes its own group
                            // and then throws H1.d_2 before the shared q(false).
                            switch (metric.ordinal()) {
                                case 0:
                                    label = Helpers.formatAndRestore(composer4, 272930654, 2131427778, composer4, false);
                                    break;
                                case 1:
                                    label = Helpers.formatAndRestore(composer4, 272932704, 2131427782, composer4, false);
                                    break;
                                case 2:
                                    label = Helpers.formatAndRestore(composer4, 272934684, 2131427788, composer4, false);
                                    break;
                                case 3:
                                    label = Helpers.formatAndRestore(composer4, 272936704, 2131427781, composer4, false);
                                    break;
                                case 4:
                                    label = Helpers.formatAndRestore(composer4, 272938846, 2131427784, composer4, false);
                                    break;
                                case 5:
                                    label = Helpers.formatAndRestore(composer4, 272940732, 2131427773, composer4, false);
                                    break;
                                case 6:
                                    label = Helpers.formatAndRestore(composer4, 272942624, 2131427378, composer4, false);
                                    break;
                                case 7:
                                    label = Helpers.formatAndRestore(composer4, 272944767, 2131427379, composer4, false);
                                    break;
                                default:
                                    composer4.T(272930013);
                                    composer4.q(false);
                                    throw new H1.d_2(0);
                            }
                            composer4.q(false);
                            // A metric's row gets true only if notifFields contains it, so an
                            // empty notifFields gives false for every row.
                            boolean contains = settings.notifFields.contains(metric);
                            composer4.T(990787043);
                            U1.c_2 onToggle = (U1.c_2) obj3;
                            // The Settings is checked with i rather than g. As in case 0, the |
                            // runs all three checks before deciding whether to build a new
                            // ActionCallbacks with code 4.
                            boolean changed3 = composer4.g(onToggle) | composer4.i(settings) | composer4.g(metric);
                            Object remembered3 = composer4.I();
                            if (changed3 || remembered3 == G.l_2.a) {
                                remembered3 = new ActionCallbacks(onToggle, settings, metric, 4);
                                composer4.c0(remembered3);
                            }
                            composer4.q(false);
                            AppActions.SwitchRow(label, contains, (U1.c_2) remembered3, composer4, 0);
                        }
                    }
                    composer4.q(false);
                    D.v2.e(androidx.compose.foundation.layout.b_2.k(modifierCompanion2, 0.0f, 8, 1), 0.0f, 0L, composer4, 6, 6);
                    // The closing caption uses the same 0.6 factor and text-style slot as the
                    // captions inside the block.
                    D.W3.b(L0.a.M(2131427714, composer4), null, Z.r_2.b(0.6f, ((D.l0_2) composer4.l(D.n0.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.e4) composer4.l(D.f4.a)).l, composer4, 0, 0, 65530);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

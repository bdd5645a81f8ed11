/*
 * Builds the app's main UI, with two paths chosen by the mode field. Mode 0 gathers permission
 * state, a saved Screen selection, a counter, the MainViewModel flows collected as state, a drawer
 * state and a coroutine scope. It starts effects keyed on the current Screen, the incoming Uri, a
 * counter flow value and the battery list, then hands everything to a drawer layout whose drawer
 * lists screens and whose body is SettingsContent. When the theme flow holds a message, showAlarm
 * is called last. Any other mode wraps a fresh mode-0 instance in a full-size surface painted with
 * a theme background colour, and the static read* helpers unwrap state holders by casting.
 */
package app.devices.actions;

import D.H0_2;
import D.W1_2;
import D.l0_2;
import D.n0;
import D.y3;

import G.S0_2;
import G.V_2;
import G.b0_2;
import G.f0_2;

import android.content.Context;
import android.net.Uri;

import layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.battery.BatteryData;
import app.battery.BatteryHub;
import app.battery.ChargeState;
import app.battery.RangeEstimate;
import app.settings.Settings;
import app.ui.ActionCallbacks;
import app.ui.ButtonBarContent;
import app.ui.DefaultStateProvider;
import app.ui.MainViewModel;
import app.ui.StateSetAction;
import app.ui.StateSetterConsumer;
import app.ui.SupportActions;
import components.MapPresenterKt;
import location.GpsState;
import references.MethodReference;
import app.route.Helpers;
import app.route.MappingFunction;
import app.route.SharedFlows;
import snapshots.SnapshotData;

import java.util.List;

/**
 * One class serves both the outer wrapper and the main content; k switches on mode, so the wrapper
 * branch builds a new instance with mode 0 to render the inner content with the same view model,
 * Uri, retry callback and settings holder.
 */
public final class ScreenContent implements U1.e_2 {
    /**
     * Only 0 selects the main content branch of k; every other value falls to the default branch,
     * which renders the background wrapper.
     */
    public final int mode;
    public final MainViewModel state;
    public final Uri uri;
    /**
     * Passed into UriHandlerEffect and also used as one of its keys, so supplying a different
     * callback rebuilds that effect.
     */
    public final U1.a onRetry;
    /**
     * Its value is cast to Settings in mode 0 for keepScreenOn and batteries, so it must hold a
     * Settings there; it is also handed to BluetoothScanStarter and SettingsContent.
     */
    public final b0_2 infoState;

    public ScreenContent(MainViewModel state, Uri uri, U1.a onRetry, b0_2 infoState, int mode) {
        this.mode = mode;
        this.state = state;
        this.uri = uri;
        this.onRetry = onRetry;
        this.infoState = infoState;
    }

    /**
     * Each read* helper returns the holder's current value cast to the expected type; a holder
     * whose value has another type makes the cast throw ClassCastException.
     */
    public static final Screen readScreen(b0_2 screenState) {
        return (Screen) screenState.getValue();
    }

    public static final GpsState readSummary(S0_2 summaryState) {
        return (GpsState) summaryState.getValue();
    }

    public static final String readText(b0_2 textState) {
        return (String) textState.getValue();
    }

    /**
     * The Boolean is unboxed, so a null value throws NullPointerException rather than reading as
     * false; the same holds for readEnabled, readVisible and readActive.
     */
    public static final boolean readFlag(b0_2 flagState) {
        return (Boolean) flagState.getValue();
    }

    public static final boolean readEnabled(b0_2 enabledState) {
        return (Boolean) enabledState.getValue();
    }

    public static final boolean readVisible(b0_2 visibleState) {
        return (Boolean) visibleState.getValue();
    }

    public static final boolean readActive(b0_2 activeState) {
        return (Boolean) activeState.getValue();
    }

    public static final BatteryHub readDetail(b0_2 detailState) {
        return (BatteryHub) detailState.getValue();
    }

    public static final BatteryData readInfo(b0_2 infoState) {
        return (BatteryData) infoState.getValue();
    }

    public static final RangeEstimate readSettings(b0_2 settingsState) {
        return (RangeEstimate) settingsState.getValue();
    }

    public static final ChargeState readStatus(b0_2 statusState) {
        return (ChargeState) statusState.getValue();
    }

    public static final List readList(b0_2 listState) {
        return (List) listState.getValue();
    }

    public static final SnapshotData readSnapshot(b0_2 snapshotState) {
        return (SnapshotData) snapshotState.getValue();
    }

    /**
     * Unlike the other helpers this one calls f() on the int holder directly, with no cast or
     * unboxing.
     */
    public static final int readCount(f0_2 countState) {
        return countState.f();
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        switch (mode) {
            case 0: {
                G.p_2 composer = (G.p_2) composerObj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // The Context serves as a key for several cached callbacks below, so a
                    // different Context rebuilds each of them.
                    Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
                    // No input keys are passed, leaving the initialiser as the only source of the
                    // first value.
                    Object[] inputs = new Object[0];
                    composer.T(-1545411070);
                    boolean contextChanged = composer.i(context);
                    Object cached = composer.I();
                    V_2 empty = G.l_2.a;
                    // The same pattern repeats throughout: read the cached slot, and build a new
                    // object only when a key check reported a change or the slot still holds the
                    // empty sentinel; otherwise the object from an earlier pass is reused, keeping
                    // callbacks identical across passes.
                    if (contextChanged || cached == empty) {
                        cached = new SupportActions(context, 5);
                        composer.c0(cached);
                    }
                    U1.a permissionInit = (U1.a) cached;
                    composer.q(false);
                    // Initialised through SupportActions(context, 5); its value is read as a
                    // Boolean below and it is updated by the StateSetterConsumer given to the
                    // permission launcher.
                    b0_2 permissionState = (b0_2) L.r_2.F(inputs, null, permissionInit, composer, 0, 6);
                    f.a permissionContract = new f.a(1);
                    composer.T(-1545392583);
                    boolean permissionStateChanged = composer.g(permissionState);
                    Object cached2 = composer.I();
                    if (permissionStateChanged || cached2 == empty) {
                        cached2 = new StateSetterConsumer(permissionState, 9);
                        composer.c0(cached2);
                    }
                    U1.c_2 onPermissionResult = (U1.c_2) cached2;
                    composer.q(false);
                    c.h_2 permissionLauncher = L0.a.J(permissionContract, onPermissionResult, composer, 0);
                    // The check result is compared with 0, the value Android uses for
                    // PERMISSION_GRANTED, and the result is passed to SettingsContent.
                    boolean hasCoarseLocation = L0.a.o(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
                    androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.l(l1.f_2.a_2);
                    Boolean permissionValue = (Boolean) permissionState.getValue();
                    composer.T(-1545363043);
                    boolean permissionChanged = composer.g(permissionState);
                    MainViewModel viewModel = this.state;
                    // The key checks are joined with | rather than ||, so all three run on every
                    // pass; short-circuiting would skip the later checks once one reported a
                    // change.
                    boolean observerKeysChanged = permissionChanged | composer.i(viewModel) | composer.i(lifecycleOwner);
                    Object cached3 = composer.I();
                    if (observerKeysChanged || cached3 == empty) {
                        cached3 = new ActionCallbacks(lifecycleOwner, viewModel, permissionState, 8);
                        composer.c0(cached3);
                    }
                    U1.c_2 lifecycleEffect = (U1.c_2) cached3;
                    composer.q(false);
                    // The effect is passed the lifecycle owner and current permission value
                    // alongside the callback built from both plus the view model.
                    G.d_2.d(lifecycleOwner, permissionValue, lifecycleEffect, composer);
                    b0_2 infoState = this.infoState;
                    // The Settings value's keepScreenOn flag is forwarded on every pass, so a
                    // settings change takes effect on the next recomposition.
                    MapPresenterKt.keepScreenOn(0, composer, ((Settings) infoState.getValue()).keepScreenOn);
                    f.a secondContract = new f.a(2);
                    composer.T(-1545334343);
                    Object cached4 = composer.I();
                    // No keys are checked here, so this MappingFunction is built once and reused
                    // for as long as the slot holds it.
                    if (cached4 == empty) {
                        cached4 = new MappingFunction(7);
                        composer.c0(cached4);
                    }
                    U1.c_2 onSecondResult = (U1.c_2) cached4;
                    composer.q(false);
                    c.h_2 secondLauncher = L0.a.J(secondContract, onSecondResult, composer, 48);
                    Object[] inputs2 = new Object[0];
                    composer.T(-1545307261);
                    Object cached5 = composer.I();
                    if (cached5 == empty) {
                        cached5 = new DefaultStateProvider(3);
                        composer.c0(cached5);
                    }
                    U1.a screenInit = (U1.a) cached5;
                    composer.q(false);
                    // Initialised by DefaultStateProvider(3) and holds a Screen; the cast at the
                    // next use throws if the initialiser yields another type.
                    b0_2 screenState = (b0_2) L.r_2.F(inputs2, null, screenInit, composer, 3072, 6);
                    // Each flow is collected into its own holder; all fifteen holders from here
                    // through settingsFlowState are passed to SettingsContent, while themeFlow is
                    // collected separately after the drawer.
                    b0_2 weatherState = MapPresenterKt.collectFlowAsState(viewModel.weatherFlow, composer);
                    b0_2 combinedState = MapPresenterKt.collectFlowAsState(viewModel.combinedFlow, composer);
                    b0_2 unitsState = MapPresenterKt.collectFlowAsState(viewModel.unitsFlow, composer);
                    b0_2 tripState = MapPresenterKt.collectFlowAsState(viewModel.tripFlow, composer);
                    b0_2 headingState = MapPresenterKt.collectFlowAsState(viewModel.headingFlow, composer);
                    b0_2 depthState = MapPresenterKt.collectFlowAsState(viewModel.depthFlow, composer);
                    b0_2 addressBookState = MapPresenterKt.collectFlowAsState(viewModel.addressBookFlow, composer);
                    b0_2 chartState = MapPresenterKt.collectFlowAsState(viewModel.chartFlow, composer);
                    b0_2 selectedAddressState = MapPresenterKt.collectFlowAsState(viewModel.selectedAddressFlow, composer);
                    b0_2 dashboardState = MapPresenterKt.collectFlowAsState(viewModel.dashboardFlow, composer);
                    b0_2 alarmState = MapPresenterKt.collectFlowAsState(viewModel.alarmFlow, composer);
                    b0_2 boatState = MapPresenterKt.collectFlowAsState(viewModel.boatFlow, composer);
                    b0_2 windState = MapPresenterKt.collectFlowAsState(viewModel.windFlow, composer);
                    b0_2 appSettingsState = MapPresenterKt.collectFlowAsState(viewModel.appSettingsFlow, composer);
                    b0_2 settingsFlowState = MapPresenterKt.collectFlowAsState(viewModel.settingsFlow, composer);
                    composer.T(-1545270448);
                    Object cached6 = composer.I();
                    V_2 policy = V_2.i;
                    if (cached6 == empty) {
                        // Both pending holders start as null under the same policy and are only
                        // created when their slot is empty, so they survive later passes unchanged
                        // unless written through.
                        cached6 = G.d_2.M(null, policy);
                        composer.c0(cached6);
                    }
                    b0_2 pendingState = (b0_2) cached6;
                    // The second pending holder fetches its slot through Helpers.restartGroup
                    // instead of the T/I pair, but keeps the same empty check.
                    Object cached7 = Helpers.restartGroup(-1545267861, composer, false);
                    if (cached7 == empty) {
                        cached7 = G.d_2.M(null, policy);
                        composer.c0(cached7);
                    }
                    b0_2 pendingState2 = (b0_2) cached7;
                    composer.q(false);
                    Object[] inputs3 = new Object[0];
                    composer.T(-1545265125);
                    Object cached8 = composer.I();
                    if (cached8 == empty) {
                        cached8 = new DefaultStateProvider(4);
                        composer.c0(cached8);
                    }
                    U1.a counterInit = (U1.a) cached8;
                    composer.q(false);
                    // An int holder initialised by DefaultStateProvider(4); it is shared by
                    // UriHandlerEffect and SettingsContent, and is also one of the Uri effect's
                    // keys.
                    f0_2 counterState = (f0_2) L.r_2.F(inputs3, null, counterInit, composer, 3072, 6);
                    Screen currentScreen = (Screen) screenState.getValue();
                    composer.T(-1545263041);
                    boolean screenKeysChanged = composer.g(screenState) | composer.i(viewModel);
                    Object cached9 = composer.I();
                    if (screenKeysChanged || cached9 == empty) {
                        // Rebuilt when screenState or the view model changes, and launched with
                        // currentScreen as its key, so it starts again each time the selected
                        // Screen changes, e.g. switching from SPEED to TRIPS.
                        cached9 = new ScreenSyncEffect(viewModel, screenState, null);
                        composer.c0(cached9);
                    }
                    U1.e_2 screenSyncEffect = (U1.e_2) cached9;
                    composer.q(false);
                    G.d_2.e(composer, screenSyncEffect, currentScreen);
                    composer.T(-1545253634);
                    Uri currentUri = uri;
                    // Six key checks, all evaluated because of |; a change to any of the Uri, view
                    // model, counter, context, screen holder or retry callback rebuilds
                    // UriHandlerEffect.
                    boolean uriKeysChanged = composer.i(currentUri) | composer.i(viewModel) | composer.g(counterState) | composer.i(context) | composer.g(screenState) | composer.g(this.onRetry);
                    Object cached10 = composer.I();
                    b0_2 currentScreenState;
                    // Both branches assign screenState, so currentScreenState is the same holder
                    // whichever way the test goes; only the cached effect differs.
                    if (!uriKeysChanged && cached10 != empty) {
                        currentScreenState = screenState;
                    } else {
                        currentScreenState = screenState;
                        UriHandlerEffect uriHandlerEffect = new UriHandlerEffect(uri, viewModel, this.onRetry, counterState, context, currentScreenState, null);
                        composer.c0(uriHandlerEffect);
                        cached10 = uriHandlerEffect;
                    }
                    U1.e_2 uriEffect = (U1.e_2) cached10;
                    composer.q(false);
                    // Keyed on the Uri itself, so a new Uri reruns the handler even when nothing
                    // else changed.
                    G.d_2.e(composer, uriEffect, currentUri);
                    b0_2 zeroFlowState = MapPresenterKt.collectFlowAsState(SharedFlows.zeroFlowWrapper, composer);
                    // The label comes from a string resource and is one of the toolbar effect's
                    // keys, so a change of locale text rebuilds it.
                    String label = L0.a.M(2131427665, composer);
                    // The flow value is read through a Number cast, so a null value throws
                    // NullPointerException here rather than reaching the effect.
                    Integer countKey = ((Number) zeroFlowState.getValue()).intValue();
                    composer.T(-1545221832);
                    boolean toolbarKeysChanged = composer.g(zeroFlowState) | composer.i(context) | composer.g(label);
                    Object cached11 = composer.I();
                    if (toolbarKeysChanged || cached11 == empty) {
                        cached11 = new ToolbarContent(context, label, zeroFlowState, null);
                        composer.c0(cached11);
                    }
                    U1.e_2 toolbarEffect = (U1.e_2) cached11;
                    composer.q(false);
                    // Keyed on the integer read above, so ToolbarContent runs again whenever that
                    // flow emits a different count, e.g. 0 then 1.
                    G.d_2.e(composer, toolbarEffect, countKey);
                    composer.T(-1545215181);
                    Object cached12 = composer.I();
                    if (cached12 == empty) {
                        cached12 = G.d_2.M(null, policy);
                        composer.c0(cached12);
                    }
                    // Starts as null and receives whatever the third launcher delivers through
                    // StateSetterConsumer(…, 10), which is created once.
                    b0_2 launcherResultState = (b0_2) cached12;
                    composer.q(false);
                    f.a thirdContract = new f.a(1);
                    composer.T(-1545208801);
                    Object cached13 = composer.I();
                    if (cached13 == empty) {
                        cached13 = new StateSetterConsumer(launcherResultState, 10);
                        composer.c0(cached13);
                    }
                    U1.c_2 onThirdResult = (U1.c_2) cached13;
                    composer.q(false);
                    c.h_2 thirdLauncher = L0.a.J(thirdContract, onThirdResult, composer, 48);
                    composer.T(-1545202952);
                    // requestAction bundles the third launcher, the context and the result holder,
                    // and is rebuilt when the context or launcher changes.
                    boolean requestKeysChanged = composer.i(context) | composer.i(thirdLauncher);
                    Object cached14 = composer.I();
                    if (requestKeysChanged || cached14 == empty) {
                        cached14 = new ActionCallbacks(thirdLauncher, context, launcherResultState, 6);
                        composer.c0(cached14);
                    }
                    U1.c_2 requestAction = (U1.c_2) cached14;
                    composer.q(false);
                    Object[] inputs4 = new Object[0];
                    composer.T(-1545181316);
                    Object cached15 = composer.I();
                    if (cached15 == empty) {
                        cached15 = new DefaultStateProvider(2);
                        composer.c0(cached15);
                    }
                    U1.a trackedInit = (U1.a) cached15;
                    composer.q(false);
                    b0_2 trackedState = (b0_2) L.r_2.F(inputs4, null, trackedInit, composer, 3072, 6);
                    // The batteries list from Settings keys the scan effect below, so it restarts
                    // whenever the list value changes.
                    List batteries = ((Settings) infoState.getValue()).batteries;
                    composer.T(-1545178604);
                    boolean trackedKeysChanged = composer.g(trackedState) | composer.g(infoState) | composer.i(context) | composer.i(viewModel);
                    Object cached16 = composer.I();
                    if (trackedKeysChanged || cached16 == empty) {
                        // BluetoothScanStarter gets the context, view model, trackedState and the
                        // settings holder, and is rebuilt when any of those four changes.
                        BluetoothScanStarter trackedSettingsEffect = new BluetoothScanStarter(context, viewModel, trackedState, infoState, null);
                        composer.c0(trackedSettingsEffect);
                        cached16 = trackedSettingsEffect;
                    }
                    U1.e_2 trackedEffect = (U1.e_2) cached16;
                    composer.q(false);
                    G.d_2.e(composer, trackedEffect, batteries);
                    H0_2 drawerState = W1_2.f(composer);
                    // The coroutine scope is created once, wrapped in G.x_2 and cached; later
                    // passes read it back from field d, so callbacks keyed on it are only rebuilt
                    // if the wrapper is replaced.
                    Object cached17 = composer.I();
                    if (cached17 == empty) {
                        k2.d_2 compositionScope = G.d_2.z(composer);
                        G.x_2 scopeHolder = new G.x_2(compositionScope);
                        composer.c0(scopeHolder);
                        cached17 = scopeHolder;
                    }
                    k2.d_2 scope = ((G.x_2) cached17).d;
                    composer.T(-1545160470);
                    boolean toggleKeysChanged = composer.i(scope) | composer.g(drawerState);
                    Object cached18 = composer.I();
                    if (toggleKeysChanged || cached18 == empty) {
                        // toggleAction and closeAction are both ToggleHandler instances over the
                        // same scope and drawer state, differing only in the last argument, 0 here
                        // and 1 below.
                        cached18 = new ToggleHandler(scope, drawerState, 0);
                        composer.c0(cached18);
                    }
                    U1.a toggleAction = (U1.a) cached18;
                    composer.q(false);
                    composer.T(-1545157860);
                    boolean selectKeysChanged = composer.g(currentScreenState) | composer.i(scope) | composer.g(drawerState);
                    Object cached19 = composer.I();
                    if (selectKeysChanged || cached19 == empty) {
                        // selectScreen works with the screen holder, scope and drawer state, and
                        // is given to ButtonBarContent as the drawer's selection callback.
                        cached19 = new ActionCallbacks(scope, currentScreenState, drawerState, 7);
                        composer.c0(cached19);
                    }
                    U1.c_2 selectScreen = (U1.c_2) cached19;
                    composer.q(false);
                    // The drawer state's c() value decides whether conditionalContent receives
                    // closeAction on this pass.
                    boolean open = drawerState.c();
                    composer.T(-1545154261);
                    boolean closeKeysChanged = composer.i(scope) | composer.g(drawerState);
                    Object cached20 = composer.I();
                    if (closeKeysChanged || cached20 == empty) {
                        cached20 = new ToggleHandler(scope, drawerState, 1);
                        composer.c0(cached20);
                    }
                    U1.a closeAction = (U1.a) cached20;
                    composer.q(false);
                    MapPresenterKt.conditionalContent(open, closeAction, composer, 0);
                    // Example: with c() false and TRIPS selected this is true and backAction is
                    // offered; with SPEED selected, or c() true, it is false.
                    boolean notOnSpeed = !drawerState.c() && (Screen) currentScreenState.getValue() != Screen.SPEED;
                    composer.T(-1545149881);
                    boolean screenChanged = composer.g(currentScreenState);
                    Object cached21 = composer.I();
                    if (screenChanged || cached21 == empty) {
                        // StateSetAction(…, 15) acts on the current screen holder and is rebuilt
                        // only when that holder changes.
                        cached21 = new StateSetAction(currentScreenState, 15);
                        composer.c0(cached21);
                    }
                    U1.a backAction = (U1.a) cached21;
                    composer.q(false);
                    MapPresenterKt.conditionalContent(notOnSpeed, backAction, composer, 0);
                    // Reads c() again rather than reusing open, so this value reflects the drawer
                    // state at this point in the pass.
                    boolean gesturesEnabled = drawerState.c();
                    // The first lambda renders the drawer from ButtonBarContent over the screen
                    // holder and selectScreen; the second renders the body from SettingsContent,
                    // which receives every holder, launcher and callback built above.
                    W1_2.c(O.f_2.b(-470427067, new ButtonBarContent(2, currentScreenState, selectScreen), composer), null, drawerState, gesturesEnabled, 0L,
                            O.f_2.b(1399813984,
                            new SettingsContent(currentScreenState, toggleAction, viewModel, requestAction, context, counterState, hasCoarseLocation, permissionLauncher, secondLauncher, infoState, weatherState, boatState, pendingState, settingsFlowState,
                            pendingState2, windState, tripState, addressBookState, appSettingsState, permissionState, combinedState, unitsState, headingState, depthState, chartState, selectedAddressState, dashboardState,
                            alarmState), composer), composer, 196614);
                    // themeFlow is collected only here, after the drawer layout, and its value is
                    // cast to String; null means no message.
                    String alarmText = (String) MapPresenterKt.collectFlowAsState(viewModel.themeFlow, composer).getValue();
                    // Show the pending alarm message, if any
                    if (alarmText != null) {
                        composer.T(1287212118);
                        boolean viewModelChanged = composer.i(viewModel);
                        Object cached22 = composer.I();
                        if (viewModelChanged || cached22 == empty) {
                            // A reference to acknowledgeAlarm on the view model, rebuilt only when
                            // the view model changes, is passed to showAlarm as its dismiss
                            // callback.
                            cached22 = new MethodReference(0, viewModel, MainViewModel.class, "acknowledgeAlarm", "acknowledgeAlarm()V", 0, 7);
                            composer.c0(cached22);
                        }
                        V1.h_2 acknowledgeReference = (V1.h_2) cached22;
                        composer.q(false);
                        MapPresenterKt.showAlarm(alarmText, (U1.a) acknowledgeReference, composer, 0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer = (G.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // The wrapper fills the available space and takes its background colour from
                    // the theme local's n field, read on each pass.
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    long background = ((l0_2) composer.l(n0.a)).n;
                    MainViewModel viewModel = this.state;
                    b0_2 infoState = this.infoState;
                    // A new mode-0 ScreenContent is created on every pass with this instance's
                    // view model, Uri, retry callback and settings holder, and is rendered as the
                    // surface's content.
                    y3.a(fillElement, null, background, 0L, 0.0F, 0.0F, null, O.f_2.b(-436875714, new ScreenContent(viewModel, uri, this.onRetry, infoState, 0), composer), composer,
                            12582918, 122);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

package app.devices.actions;

import app.route.Helpers;
import app.route.PairAction;
import app.route.RouteCallback;
import app.route.SavedRoute;

import app.ui.ActionRunnable2;
import app.ui.BatteryOption;
import app.ui.DelegatingAction;
import app.ui.LambdaDispatch;
import app.ui.LinkStateAction;
import app.ui.MainViewModel;
import app.ui.MultiStepAction;
import app.ui.NavigatorAction;
import app.ui.RequestAction;
import app.ui.SelectionHandler;
import app.ui.SettingsScreens;
import app.ui.StateSetAction;
import app.ui.TaskAction;
import app.ui.ViewModelListener;

import G.V_2;
import G.b0_2;
import G.f0_2;

import app.map.MapPresenterKt;

import app.locale.Language;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

import app.battery.BatteryData;
import app.battery.BatteryHub;
import app.battery.ChargeState;
import app.battery.RangeEstimate;

import app.settings.SavedBattery;
import app.settings.Settings;

import app.trip.Config;
import app.trip.TripStats;

import app.history.DataSnapshot;

import app.actions.ViewModelReference;
import app.callbacks.ViewModelFunction;
import app.handlers.ViewModelBiFunction;

import location.GpsState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps every input of the settings screens in a final field and implements U1.e_2 so that it can
 * be invoked through k with a composer and an int. No field is reassigned after construction. The
 * only mutation in this class is setValue on tabState inside Content, which the trip and route
 * branches use to fall back to Screen.TRIPS.
 */
public final class SettingsContent implements U1.e_2 {
    /**
     * Read through ScreenContent.readSummary to get a GpsState. The home, history and GPS status
     * screens receive it whole; the two map branches and the location note branch take latitude
     * and longitude from it, and the map branches also take speed.
     */
    public final b0_2 cacheState;
    /**
     * Never read directly: every branch that needs settings calls MapPresenterKt.currentSettings
     * on it. Some branches call it several times (the home branch three times, the about branch
     * twice), so those values come from separate reads.
     */
    public final b0_2 settingsState;
    /**
     * Captured by the ActionRunnable2, LinkStateAction and PairAction callbacks on the battery
     * screen, and handed unwrapped to UpdateSettingsScreen. Callbacks that capture it check it
     * with composer.g.
     */
    public final U1.c_2 onSelect;
    /**
     * Used in two ways. Content reads the application locales from it through LocaleManager, and
     * the Scanner, MultiStepAction, PairAction, NavigatorAction and TaskAction callbacks capture
     * it. Callbacks that capture it check it with composer.i.
     */
    public final Context context;
    /**
     * Its value is cast to TripStats on every read. The home screen gets the whole object; both
     * map branches read only elapsedSeconds and distanceMeters from it.
     */
    public final b0_2 tripState;
    /**
     * Never invoked here. It is wrapped in a DelegatingAction whose second argument runs from 1 to
     * 7, one per screen that uses it. Each wrapper is rebuilt when composer.g reports a change in
     * onDismiss.
     */
    public final U1.a onDismiss;
    public final b0_2 titleState;
    /**
     * Read with ScreenContent.readInfo to get the BatteryData shown on the home screen; no other
     * branch reads it.
     */
    public final b0_2 footerState;
    /**
     * ScreenContent.readCount reads an int from it for the trips screen. LambdaDispatch and
     * NavigatorAction capture it, and both check it with composer.g.
     */
    public final f0_2 navigator;
    /**
     * Read with ScreenContent.readSettings to get the RangeEstimate that only the home screen
     * uses.
     */
    public final b0_2 promptState;
    /**
     * Holds the selected Config and may hold null. It is passed to SelectionHandler on the trips
     * screen. The trip detail and trip map branches read it and switch tabState to Screen.TRIPS
     * when it is null.
     */
    public final b0_2 pagesState;
    /**
     * Target of most callbacks. Whether a callback built on it is rebuilt depends on
     * composer.i(viewModel) or on the result of Helpers.resetAndCheck, which is given the view
     * model.
     */
    public final MainViewModel viewModel;
    /**
     * Only captured by the MultiStepAction built on the home screen, together with viewModel and
     * context.
     */
    public final c.h_2 focusManager;
    public final b0_2 filterState;
    public final b0_2 dataState;
    /**
     * Its value is cast to List and passed to the home screen and, as routeCoordinates, to both
     * MapScreen calls.
     */
    public final b0_2 listState;
    public final b0_2 errorState;
    /**
     * Only captured by the RequestAction that the permission prompt receives, and checked with
     * composer.i.
     */
    public final c.h_2 scrollState;
    /**
     * Read only by the permission prompt branch, which passes it to
     * MapPresenterKt.PermissionPrompt; the other screens do not receive it.
     */
    public final boolean expanded;
    public final b0_2 headerState;
    /**
     * Holds the list of Config entries shown on the trips screen. The trip detail branch also
     * searches it for the entry whose id matches the selection in pagesState.
     */
    public final b0_2 sectionState;
    /**
     * Passed to the trips screen as selectedRouteIds. The route detail and route map branches
     * iterate it as SavedRoute entries to find the route chosen by selectedId.
     */
    public final b0_2 itemsState;
    public final b0_2 detailState;
    /**
     * Read with ScreenContent.readEnabled in the home branch. A false result shows the permission
     * prompt in place of the home screen.
     */
    public final b0_2 loadingState;
    /**
     * Drives the whole method: readScreen on it picks the branch. Many navigation callbacks wrap
     * it through StateSetAction, Connection or SelectionHandler, and Content itself sets it to
     * Screen.TRIPS when a trip or route cannot be resolved.
     */
    public final b0_2 tabState;
    /**
     * Holds a nullable Long route id. A null value matches no route, so both route branches then
     * switch tabState to Screen.TRIPS.
     */
    public final b0_2 selectedId;
    /**
     * Read with ScreenContent.readDetail to get the BatteryHub for the battery screen.
     */
    public final b0_2 routeState;
    public final b0_2 dialogState;

    /**
     * Stores all 28 arguments in the fields of the same name. The parameter order (tabState,
     * onDismiss, viewModel, ...) differs from the field declaration order, so callers must follow
     * this parameter list. Many parameters share the b0_2 type, so swapped arguments still compile
     * and only show up as wrong data on a screen.
     */
    public SettingsContent(b0_2 tabState, U1.a onDismiss, MainViewModel viewModel, U1.c_2 onSelect, Context context, f0_2 navigator, boolean expanded, c.h_2 scrollState, c.h_2 focusManager, b0_2 settingsState, b0_2 cacheState, b0_2 sectionState, b0_2 pagesState, b0_2 itemsState, b0_2 selectedId, b0_2 listState, b0_2 tripState, b0_2 routeState, b0_2 dataState, b0_2 loadingState, b0_2 headerState, b0_2 detailState, b0_2 filterState, b0_2 titleState, b0_2 footerState, b0_2 promptState, b0_2 dialogState, b0_2 errorState) {
        this.tabState = tabState;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.context = context;
        this.navigator = navigator;
        this.expanded = expanded;
        this.scrollState = scrollState;
        this.focusManager = focusManager;
        this.settingsState = settingsState;
        this.cacheState = cacheState;
        this.sectionState = sectionState;
        this.pagesState = pagesState;
        this.itemsState = itemsState;
        this.selectedId = selectedId;
        this.listState = listState;
        this.tripState = tripState;
        this.routeState = routeState;
        this.dataState = dataState;
        this.loadingState = loadingState;
        this.headerState = headerState;
        this.detailState = detailState;
        this.filterState = filterState;
        this.titleState = titleState;
        this.footerState = footerState;
        this.promptState = promptState;
        this.dialogState = dialogState;
        this.errorState = errorState;
    }

    /**
     * Adapts the U1.e_2 contract: the composer arrives first and the int second, while Content
     * takes them in the opposite order.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        // obj must be a G.p_2 and obj2 a Number, or the casts throw ClassCastException. The int
        // value is passed on unchanged as changed, and the call always returns kotlin.Unit.INSTANCE.
        Content(((Number) obj2).intValue(), composer);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Renders the screen picked by tabState. The only use of changed is the two-bit test at the
     * top; after that test it plays no part in which screen is drawn or how callbacks are built.
     */
    public final void Content(int changed, G.p_2 composer) {
        // Early exit. With changed = 6, 6 & 3 = 2, so if composer.z() also returns true, only
        // composer.N() runs and no screen is drawn. With changed = 1 or 3 the test is false and
        // the switch always runs.
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
            return;
        }
        // The enum ordinal selects the case, so reordering the constants of the type returned by
        // readScreen changes which screen each value shows. Ordinals 0 to 20 have cases; anything
        // else reaches the default branch.
        int screen = ScreenContent.readScreen(this.tabState).ordinal();
        // Every reuse step below compares the result of composer.I() with this exact object.
        // Getting it back forces a new callback to be built, even when no change check reports
        // true.
        V_2 current = G.l_2.a;
        // Shared by every reuse step. Each step assigns dirty and then remembered before reading
        // either, so no value carries over from one step to the next.
        boolean dirty;
        Object remembered;
        // Each case opens with composer.T under its own constant and calls composer.s() just
        // before its break, including the branches that only set tabState and draw nothing.
        switch (screen) {
            case 0: {
                composer.T(1287120916);
                // Permission prompt alternative. It is taken when readEnabled reports false, and
                // it gets two callbacks and the expanded flag.
                if (!ScreenContent.readEnabled(this.loadingState)) {
                    composer.T(1245999737);
                    composer.T(1287123218);
                    // The DelegatingAction is built only when composer.g(onDismiss) is true or
                    // composer.I() returned G.l_2.a. Otherwise the object returned by composer.I()
                    // is cast and passed on unchanged.
                    dirty = composer.g(this.onDismiss);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new DelegatingAction(this.onDismiss, 5);
                        composer.c0(remembered);
                    }
                    U1.a action = (U1.a) remembered;
                    composer.s();
                    composer.T(1287125432);
                    // scrollState is checked with composer.i, the same check used for viewModel
                    // and context, while onDismiss and tabState use composer.g.
                    dirty = composer.i(this.scrollState);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new RequestAction(this.scrollState, 1);
                        composer.c0(remembered);
                    }
                    U1.a onRequestFocus = (U1.a) remembered;
                    composer.s();
                    MapPresenterKt.PermissionPrompt(this.expanded, action, onRequestFocus, composer);
                    composer.s();
                } else {
                    composer.T(1246658735);
                    // Only batteries whose isActive() returns true are kept. For example, three
                    // saved batteries with one inactive leave two entries, enough for the option
                    // list below; two saved batteries with one inactive leave one, which is not.
                    Iterable batteries = MapPresenterKt.currentSettings(this.settingsState).getBatteries();
                    ArrayList activeBatteries = new ArrayList<>();
                    for (Object battery : batteries) {
                        if (((SavedBattery) battery).isActive()) {
                            activeBatteries.add(battery);
                        }
                    }
                    composer.T(1287143369);
                    // Battery choices are only offered when at least two batteries are active
                    List settingsBatteryOptions;
                    if (activeBatteries.size() >= 2) {
                        // One BatteryOption per active battery is added, built from its
                        // getAddress() and getName(), in the order the settings list the
                        // batteries.
                        ArrayList options = new ArrayList<>(I1.n_2.M(activeBatteries));
                        for (Object battery : activeBatteries) {
                            SavedBattery savedBattery = (SavedBattery) battery;
                            options.add(new BatteryOption(savedBattery.getAddress(), savedBattery.getName()));
                        }
                        // I1.l_2.h0 receives the per-battery options and one more BatteryOption.
                        // That extra option has an empty address, unlike the others, which carry a
                        // battery address, and its text is whatever L0.a.M returns for the
                        // composer.
                        settingsBatteryOptions = I1.l_2.h0(options, new BatteryOption("", L0.a.M(2131427452, composer)));
                    } else {
                        // With zero or one active battery, no BatteryOption is built and the
                        // shared I1.t_2.d value is passed instead.
                        settingsBatteryOptions = I1.t_2.d;
                    }
                    composer.s();
                    // Gathers the home screen inputs in the order HomeScreen takes them. Each
                    // holder is read here once per call except settingsState, which is read again
                    // for settings2 and for the dashboard battery.
                    String headerChargePercent = ScreenContent.readText(this.headerState);
                    GpsState gpsStatus = ScreenContent.readSummary(this.cacheState);
                    Settings settings2 = MapPresenterKt.currentSettings(this.settingsState);
                    boolean detailFlag = ScreenContent.readFlag(this.detailState);
                    TripStats tripStats = (TripStats) this.tripState.getValue();
                    boolean filterVisible = ScreenContent.readVisible(this.filterState);
                    boolean titleActive = ScreenContent.readActive(this.titleState);
                    BatteryData batteryData = ScreenContent.readInfo(this.footerState);
                    RangeEstimate rangeEstimate = ScreenContent.readSettings(this.promptState);
                    ChargeState chargeState = ScreenContent.readStatus(this.dialogState);
                    List readList = ScreenContent.readList(this.errorState);
                    // connectedAddress comes from getDashboardBattery() on a fresh currentSettings
                    // read, not from settings2 above.
                    String connectedAddress = MapPresenterKt.currentSettings(this.settingsState).getDashboardBattery();
                    List list = (List) this.listState.getValue();
                    composer.T(1287180537);
                    dirty = composer.i(this.viewModel);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new MultiArgLambda(2, this.viewModel);
                        composer.c0(remembered);
                    }
                    U1.c_2 oneArgFunction = (U1.c_2) remembered;
                    // Helpers.resetAndCheck receives the composer, a constant and viewModel, and
                    // its boolean takes the place of dirty for this step. Many branches use the
                    // same helper for steps that capture viewModel.
                    dirty = Helpers.resetAndCheck(composer, 1287182938, this.viewModel);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new ViewModelFunction(4, this.viewModel);
                        composer.c0(remembered);
                    }
                    composer.s();
                    U1.c_2 oneArgFunction2 = (U1.c_2) remembered;
                    composer.T(1287185129);
                    // MultiStepAction captures viewModel, context and focusManager, so all three
                    // are checked. The non-short-circuit | evaluates every composer.i call even
                    // after one of them returns true; || would skip the later calls.
                    dirty = composer.i(this.context) | composer.i(this.focusManager) | composer.i(this.viewModel);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new MultiStepAction(this.viewModel, this.context, this.focusManager, 11);
                        composer.c0(remembered);
                    }
                    U1.a noArgFunction = (U1.a) remembered;
                    dirty = Helpers.resetAndCheck(composer, 1287187726, this.viewModel);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new ViewModelReference(11, this.viewModel);
                        composer.c0(remembered);
                    }
                    composer.s();
                    U1.a screenCallback = (U1.a) remembered;
                    composer.T(1287189490);
                    dirty = composer.g(this.onDismiss);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new DelegatingAction(this.onDismiss, 6);
                        composer.c0(remembered);
                    }
                    U1.a noArgFunction2 = (U1.a) remembered;
                    composer.s();
                    composer.T(1287191358);
                    dirty = composer.g(this.tabState);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        // Built from tabState with 4, and checked only with composer.g(tabState),
                        // like every tabState-only callback in this method.
                        remembered = new Connection(this.tabState, 4);
                        composer.c0(remembered);
                    }
                    U1.a noArgFunction3 = (U1.a) remembered;
                    dirty = Helpers.resetAndCheck(composer, 1287193634, this.viewModel);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        // The two BatteryCallback objects differ only by their last argument, 0
                        // and 1. Each is checked on viewModel alone.
                        remembered = new BatteryCallback(this.viewModel, 0);
                        composer.c0(remembered);
                    }
                    U1.c_2 selectBattery = (U1.c_2) remembered;
                    dirty = Helpers.resetAndCheck(composer, 1287196033, this.viewModel);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new BatteryCallback(this.viewModel, 1);
                        composer.c0(remembered);
                    }
                    U1.c_2 rememberBattery = (U1.c_2) remembered;
                    dirty = Helpers.resetAndCheck(composer, 1287198487, this.viewModel);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new MultiArgLambda(3, this.viewModel);
                        composer.c0(remembered);
                    }
                    U1.c_2 connectBattery = (U1.c_2) remembered;
                    dirty = Helpers.resetAndCheck(composer, 1287200692, this.viewModel);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new MultiArgLambda(4, this.viewModel);
                        composer.c0(remembered);
                    }
                    U1.c_2 oneArgFunction3 = (U1.c_2) remembered;
                    composer.s();
                    // Argument order must match HomeScreen exactly: 14 data values, then 10
                    // callbacks, then the composer and three zeros. Neighbouring arguments often
                    // share a type (the booleans, the U1.c_2 callbacks), so a swap would still
                    // compile.
                    SettingsScreens.HomeScreen(headerChargePercent, gpsStatus, settings2, detailFlag, tripStats, filterVisible, titleActive, batteryData, rangeEstimate, chargeState, readList, settingsBatteryOptions, connectedAddress, list, oneArgFunction, oneArgFunction2, noArgFunction, screenCallback, noArgFunction2, noArgFunction3, selectBattery, rememberBattery, connectBattery, oneArgFunction3, composer, 0, 0, 0);
                    composer.s();
                }
                composer.s();
                break;
            }
            case 1: {
                // Live map branch. readSummary is called once per coordinate and once for speed,
                // so the three values come from three separate reads of cacheState; tripState is
                // read twice the same way.
                composer.T(1287051240);
                Double latitude = ScreenContent.readSummary(this.cacheState).latitude;
                Double longitude = ScreenContent.readSummary(this.cacheState).longitude;
                Float locationSpeedKmh = ScreenContent.readSummary(this.cacheState).speed;
                List routeCoordinates = (List) this.listState.getValue();
                Settings settings3 = MapPresenterKt.currentSettings(this.settingsState);
                // The value is cast to TripStats on each read, so any other type stored in
                // tripState throws ClassCastException here.
                double tripElapsedSeconds = ((TripStats) this.tripState.getValue()).elapsedSeconds;
                float tripDistanceMeters = ((TripStats) this.tripState.getValue()).distanceMeters;
                composer.T(1287063991);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(12, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction4 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1287065806, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(13, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction5 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1287067494, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelListener(2, this.viewModel);
                    composer.c0(remembered);
                }
                // ViewModelListener is cast to U1.e_2, unlike the two IndexedAction callbacks
                // before it, which are U1.c_2.
                U1.e_2 listAdaptedFunction = (U1.e_2) remembered;
                composer.s();
                composer.T(1287069755);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Connection(this.tabState, 1);
                    composer.c0(remembered);
                }
                U1.a noArgFunction4 = (U1.a) remembered;
                composer.s();
                // Compared with the second MapScreen call further down, this one passes false,
                // three real callbacks and 128 as its last int. The other passes true, three nulls
                // and different int constants.
                SettingsScreens.MapScreen(latitude, longitude, locationSpeedKmh, routeCoordinates, settings3, tripElapsedSeconds, tripDistanceMeters, false, oneArgFunction4, oneArgFunction5, listAdaptedFunction, noArgFunction4, composer, 0, 0, 128);
                composer.s();
                break;
            }
            case 2: {
                // Trips list branch. It shows the Config list from sectionState and the items from
                // itemsState, and wires selection, deletion and navigation callbacks.
                composer.T(1286853350);
                List routeTrips = (List) this.sectionState.getValue();
                composer.T(1286854750);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    // SelectionHandler captures pagesState and tabState with 1. Its reuse check
                    // looks only at composer.g(tabState), so a change in pagesState alone does not
                    // rebuild it.
                    remembered = new SelectionHandler(this.pagesState, this.tabState, 1);
                    composer.c0(remembered);
                }
                U1.c_2 selectRoute = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286857809, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(9, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction6 = (U1.c_2) remembered;
                // PairAction captures viewModel and context, so composer.i(context) is OR-ed onto
                // the helper result.
                dirty = Helpers.resetAndCheck(composer, 1286859874, this.viewModel) | composer.i(this.context);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new PairAction(this.viewModel, 4, this.context);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction7 = (U1.c_2) remembered;
                // NavigatorAction captures three inputs, so its check joins the helper result,
                // composer.g(navigator) and composer.i(context). A change reported for any one of
                // them rebuilds it.
                dirty = Helpers.resetAndCheck(composer, 1286875424, this.viewModel) | composer.g(this.navigator) | composer.i(this.context);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new NavigatorAction((Object) this.viewModel, (Object) this.navigator, (Object) this.context, 9);
                    composer.c0(remembered);
                }
                U1.c_2 deleteRoute = (U1.c_2) remembered;
                composer.s();
                composer.T(1286891506);
                dirty = composer.g(this.onDismiss);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new DelegatingAction(this.onDismiss, 1);
                    composer.c0(remembered);
                }
                U1.a noArgFunction5 = (U1.a) remembered;
                composer.s();
                List selectedRouteIds = (List) this.itemsState.getValue();
                composer.T(1286894655);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    // The second SelectionHandler captures selectedId and tabState with 2. As with
                    // the first one, only tabState is checked.
                    remembered = new SelectionHandler(this.selectedId, this.tabState, 2);
                    composer.c0(remembered);
                }
                U1.c_2 toggleRoute = (U1.c_2) remembered;
                composer.s();
                // The int from readCount(navigator) is passed straight through as the TripsScreen
                // argument after toggleRoute.
                int readCount = ScreenContent.readCount(this.navigator);
                composer.T(1286898931);
                dirty = composer.g(this.navigator);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new LambdaDispatch(2, this.navigator);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction8 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286900850, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(10, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction9 = (U1.c_2) remembered;
                composer.s();
                SettingsScreens.TripsScreen(routeTrips, selectRoute, oneArgFunction6, oneArgFunction7, deleteRoute, noArgFunction5, selectedRouteIds, toggleRoute, readCount, oneArgFunction8, oneArgFunction9, composer, 0, 0);
                composer.s();
                break;
            }
            case 3: {
                // Trip detail branch. It resolves the Config to show, or sends tabState back to
                // Screen.TRIPS when there is none.
                composer.T(1239346579);
                Config selectedTrip = (Config) this.pagesState.getValue();
                if (selectedTrip != null) {
                    Config matchingTrip = null;
                    // Linear search for the first Config whose id equals the stored one. For
                    // example, with ids 3, 7 and 9 in sectionState and a stored selection with id
                    // 7, the second entry is used. With no match, the stored Config stays.
                    Iterator iterator = ((List) this.sectionState.getValue()).iterator();
                    while (iterator.hasNext()) {
                        Object trip = iterator.next();
                        if (((Config) trip).id == selectedTrip.id) {
                            matchingTrip = (Config) trip;
                            break;
                        }
                    }
                    // Prefer the current entry from the trip list, else keep the stored selection
                    if (matchingTrip != null) {
                        selectedTrip = matchingTrip;
                    }
                }
                // A null selection sets tabState to Screen.TRIPS and skips TripDetailScreen for
                // this call. The composer.s() after the if/else still runs, so the T at the top of
                // the case is always matched.
                if (selectedTrip == null) {
                    this.tabState.setValue(Screen.TRIPS);
                } else {
                    Settings settings4 = MapPresenterKt.currentSettings(this.settingsState);
                    composer.T(1286919646);
                    dirty = composer.g(this.tabState);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new StateSetAction(this.tabState, 21);
                        composer.c0(remembered);
                    }
                    U1.a noArgFunction6 = (U1.a) remembered;
                    composer.s();
                    composer.T(1286921915);
                    dirty = composer.g(this.tabState);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new StateSetAction(this.tabState, 22);
                        composer.c0(remembered);
                    }
                    U1.a noArgFunction7 = (U1.a) remembered;
                    // selectedTrip is in the check, so when the resolved Config changes, a new
                    // PairAction bound to it is built instead of reusing one bound to the previous
                    // trip.
                    dirty = Helpers.resetAndCheck(composer, 1286924170, this.viewModel) | composer.i(selectedTrip);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new PairAction(this.viewModel, 5, selectedTrip);
                        composer.c0(remembered);
                    }
                    U1.c_2 oneArgFunction10 = (U1.c_2) remembered;
                    // TaskAction captures viewModel, selectedTrip, context and tabState, and every
                    // one of them is in the check, joined with the non-short-circuit |.
                    dirty = Helpers.resetAndCheck(composer, 1286927524, this.viewModel) | composer.i(selectedTrip) | composer.g(this.tabState) | composer.i(this.context);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        TaskAction taskAction = new TaskAction(this.viewModel, selectedTrip, this.context, this.tabState, 4);
                        composer.c0(taskAction);
                        remembered = taskAction;
                    }
                    U1.a noArgFunction8 = (U1.a) remembered;
                    composer.s();
                    SettingsScreens.TripDetailScreen(selectedTrip, settings4, noArgFunction6, noArgFunction7, oneArgFunction10, noArgFunction8, composer, 0);
                }
                composer.s();
                break;
            }
            case 4: {
                // Trip map branch. It uses the Config from pagesState as stored, without the id
                // lookup in sectionState that the trip detail branch does. A null value again
                // falls back to Screen.TRIPS.
                composer.T(1242530186);
                Config selectedTrip3 = (Config) this.pagesState.getValue();
                if (selectedTrip3 == null) {
                    this.tabState.setValue(Screen.TRIPS);
                } else {
                    Settings settings5 = MapPresenterKt.currentSettings(this.settingsState);
                    composer.T(1287015681);
                    dirty = composer.g(this.tabState);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new StateSetAction(this.tabState, 28);
                        composer.c0(remembered);
                    }
                    U1.a noArgFunction9 = (U1.a) remembered;
                    composer.s();
                    SettingsScreens.TripMapScreen(selectedTrip3, settings5, noArgFunction9, composer, 0);
                }
                composer.s();
                break;
            }
            case 5: {
                // Route detail branch. The loop stops at the first SavedRoute whose routeId equals
                // selectedId. For example, with selectedId 42 and routes 10, 42, 42, the first 42
                // is chosen.
                composer.T(1240792822);
                SavedRoute selectedRoute = null;
                Iterator iterator = ((List) this.itemsState.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object route = iterator.next();
                    long routeId = ((SavedRoute) route).routeId;
                    // selectedId is read on every loop step. The null test comes before
                    // longValue(), so a null id never unboxes; it simply matches nothing, and the
                    // branch ends in Screen.TRIPS even when itemsState has routes.
                    Long id = (Long) this.selectedId.getValue();
                    if (id != null && routeId == id.longValue()) {
                        selectedRoute = (SavedRoute) route;
                        break;
                    }
                }
                if (selectedRoute == null) {
                    this.tabState.setValue(Screen.TRIPS);
                } else {
                    Settings settings6 = MapPresenterKt.currentSettings(this.settingsState);
                    composer.T(1286963550);
                    // This ActionRunnable2 captures viewModel, the resolved route and tabState,
                    // all three checked. It uses a different constructor from the ActionRunnable2
                    // calls with an int in the middle on the battery and update screens.
                    dirty = composer.i(this.viewModel) | composer.i(selectedRoute) | composer.g(this.tabState);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new ActionRunnable2(this.viewModel, selectedRoute, this.tabState);
                        composer.c0(remembered);
                    }
                    U1.a noArgFunction10 = (U1.a) remembered;
                    dirty = Helpers.resetAndCheck(composer, 1286969865, this.viewModel) | composer.i(selectedRoute);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        // The two CoroutineActionRunner objects differ only by their last
                        // argument, 0 and 1. Both are rebuilt when the resolved route changes.
                        remembered = new CoroutineActionRunner(this.viewModel, selectedRoute, 0);
                        composer.c0(remembered);
                    }
                    U1.c_2 oneArgFunction11 = (U1.c_2) remembered;
                    dirty = Helpers.resetAndCheck(composer, 1286972556, this.viewModel) | composer.i(selectedRoute);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new CoroutineActionRunner(this.viewModel, selectedRoute, 1);
                        composer.c0(remembered);
                    }
                    U1.c_2 deleteRoute3 = (U1.c_2) remembered;
                    dirty = Helpers.resetAndCheck(composer, 1286975460, this.viewModel) | composer.i(selectedRoute) | composer.g(this.tabState);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        // MultiStepAction here takes the route and tabState with 10, unlike the
                        // home screen one, which takes context and focusManager with 11.
                        remembered = new MultiStepAction(this.viewModel, selectedRoute, this.tabState, 10);
                        composer.c0(remembered);
                    }
                    U1.a editRoute2 = (U1.a) remembered;
                    composer.s();
                    composer.T(1286981883);
                    dirty = composer.g(this.tabState);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new StateSetAction(this.tabState, 25);
                        composer.c0(remembered);
                    }
                    U1.a noArgFunction11 = (U1.a) remembered;
                    composer.s();
                    composer.T(1286984159);
                    dirty = composer.g(this.tabState);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new StateSetAction(this.tabState, 26);
                        composer.c0(remembered);
                    }
                    U1.a noArgFunction12 = (U1.a) remembered;
                    composer.s();
                    SettingsScreens.RouteDetailScreen(selectedRoute, settings6, noArgFunction10, oneArgFunction11, deleteRoute3, editRoute2, noArgFunction11, noArgFunction12, composer, 0);
                }
                composer.s();
                break;
            }
            case 6: {
                // Route map branch. It uses the same selectedId lookup over itemsState as the
                // route detail branch, so a change to the matching rule has to be made in both
                // loops.
                composer.T(1241967660);
                SavedRoute selectedRoute2 = null;
                Iterator iterator = ((List) this.itemsState.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object route = iterator.next();
                    long routeId = ((SavedRoute) route).routeId;
                    Long id = (Long) this.selectedId.getValue();
                    if (id != null && routeId == id.longValue()) {
                        selectedRoute2 = (SavedRoute) route;
                        break;
                    }
                }
                if (selectedRoute2 == null) {
                    this.tabState.setValue(Screen.TRIPS);
                } else {
                    Settings settings7 = MapPresenterKt.currentSettings(this.settingsState);
                    composer.T(1287002434);
                    dirty = composer.g(this.tabState);
                    remembered = composer.I();
                    if (dirty || remembered == current) {
                        remembered = new StateSetAction(this.tabState, 27);
                        composer.c0(remembered);
                    }
                    U1.a noArgFunction13 = (U1.a) remembered;
                    composer.s();
                    SettingsScreens.RouteMapScreen(selectedRoute2, settings7, noArgFunction13, composer, 0);
                }
                composer.s();
                break;
            }
            case 7: {
                // Battery branch. The settings and the BatteryHub from routeState are read once.
                // Callbacks capture viewModel, some also onSelect, and the steps that capture
                // onSelect check it with composer.g and viewModel with composer.i.
                composer.T(1287073453);
                Settings settings8 = MapPresenterKt.currentSettings(this.settingsState);
                BatteryHub batteryHub = ScreenContent.readDetail(this.routeState);
                composer.T(1287076801);
                dirty = composer.g(this.onSelect) | composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ActionRunnable2(this.onSelect, 12, this.viewModel);
                    composer.c0(remembered);
                }
                U1.a noArgFunction14 = (U1.a) remembered;
                dirty = Helpers.resetAndCheck(composer, 1287079022, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelReference(15, this.viewModel);
                    composer.c0(remembered);
                }
                composer.s();
                U1.a referenceAction = (U1.a) remembered;
                composer.T(1287080538);
                dirty = composer.g(this.onSelect) | composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new LinkStateAction(this.onSelect, 1, this.viewModel);
                    composer.c0(remembered);
                }
                U1.e_2 listAdaptedFunction2 = (U1.e_2) remembered;
                composer.s();
                composer.T(1287083542);
                dirty = composer.g(this.onSelect) | composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new PairAction(this.onSelect, 6, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 selectedBattery = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1287086487, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelFunction(5, this.viewModel);
                    composer.c0(remembered);
                }
                composer.s();
                U1.c_2 oneArgFunction15 = (U1.c_2) remembered;
                composer.T(1287088534);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelBiFunction(1, this.viewModel);
                    composer.c0(remembered);
                }
                composer.s();
                // The three ViewModelBiFunction objects (1, 2, 3) are cast to U1.e_2, while the
                // ViewModelFunction objects 5 and 6 around them are cast to U1.c_2.
                U1.e_2 toggleAutoScan = (U1.e_2) remembered;
                composer.T(1287090355);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelFunction(6, this.viewModel);
                    composer.c0(remembered);
                }
                composer.s();
                U1.c_2 selectPhysicalBattery = (U1.c_2) remembered;
                composer.T(1287092083);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelBiFunction(2, this.viewModel);
                    composer.c0(remembered);
                }
                composer.s();
                U1.e_2 selectVirtualBattery = (U1.e_2) remembered;
                composer.T(1287093939);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelBiFunction(3, this.viewModel);
                    composer.c0(remembered);
                }
                composer.s();
                U1.e_2 rememberBattery2 = (U1.e_2) remembered;
                composer.T(1287095729);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(14, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 forgetBattery = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1287097617, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    // RouteCallback takes only viewModel and is cast to U1.e_2.
                    remembered = new RouteCallback(this.viewModel);
                    composer.c0(remembered);
                }
                U1.e_2 oneArgFunction16 = (U1.e_2) remembered;
                composer.s();
                composer.T(1287100338);
                dirty = composer.g(this.onDismiss);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new DelegatingAction(this.onDismiss, 3);
                    composer.c0(remembered);
                }
                U1.a editBattery = (U1.a) remembered;
                composer.s();
                // BatteryScreen gets two data values and then 12 callbacks of three different
                // types before the composer. Each callback must stay in the position shown, since
                // U1.a, U1.c_2 and U1.e_2 arguments are interleaved.
                SettingsScreens.BatteryScreen(settings8, batteryHub, noArgFunction14, referenceAction, listAdaptedFunction2, selectedBattery, oneArgFunction15, toggleAutoScan, selectPhysicalBattery, selectVirtualBattery, rememberBattery2, forgetBattery, oneArgFunction16, editBattery, composer, 0, 0);
                composer.s();
                break;
            }
            case 8: {
                // History branch. It combines the DataSnapshot from dataState, the GpsState from
                // cacheState and getMaxHistoryPoints() from a fresh settings read.
                composer.T(1287103263);
                DataSnapshot dataSnapshot = ScreenContent.readSnapshot(this.dataState);
                GpsState gpsStatus2 = ScreenContent.readSummary(this.cacheState);
                int maxHistoryPoints = MapPresenterKt.currentSettings(this.settingsState).getMaxHistoryPoints();
                composer.T(1287108885);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(1, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction17 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1287110767, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelReference(8, this.viewModel);
                    composer.c0(remembered);
                }
                composer.s();
                // ViewModelReference 8, 9 and 10 are all cast to U1.a, so these three
                // HistoryScreen arguments take no parameter despite the local names.
                U1.a oneArgFunction18 = (U1.a) remembered;
                composer.T(1287112337);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelReference(9, this.viewModel);
                    composer.c0(remembered);
                }
                composer.s();
                U1.a oneArgFunction19 = (U1.a) remembered;
                composer.T(1287114035);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelReference(10, this.viewModel);
                    composer.c0(remembered);
                }
                composer.s();
                U1.a exportHistoryCsv = (U1.a) remembered;
                composer.T(1287115826);
                dirty = composer.g(this.onDismiss);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new DelegatingAction(this.onDismiss, 4);
                    composer.c0(remembered);
                }
                U1.a noArgFunction17 = (U1.a) remembered;
                composer.s();
                SettingsScreens.HistoryScreen(dataSnapshot, gpsStatus2, maxHistoryPoints, oneArgFunction17, oneArgFunction18, oneArgFunction19, exportHistoryCsv, noArgFunction17, composer, 0);
                composer.s();
                break;
            }
            case 9: {
                // Settings menu branch. Apart from one DelegatingAction on onDismiss, every
                // callback wraps tabState: StateSetAction with 20, 18, 23 or 29, and Connection
                // with 2, 5, 6 or 7. Within this method, no two StateSetAction objects and no two
                // Connection objects share a number.
                composer.T(1286680013);
                composer.T(1286681160);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new StateSetAction(this.tabState, 20);
                    composer.c0(remembered);
                }
                U1.a noArgFunction23 = (U1.a) remembered;
                composer.s();
                composer.T(1286683780);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new StateSetAction(this.tabState, 18);
                    composer.c0(remembered);
                }
                U1.a noArgFunction24 = (U1.a) remembered;
                composer.s();
                composer.T(1286686086);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new StateSetAction(this.tabState, 23);
                    composer.c0(remembered);
                }
                U1.a noArgFunction25 = (U1.a) remembered;
                composer.s();
                composer.T(1286688553);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new StateSetAction(this.tabState, 29);
                    composer.c0(remembered);
                }
                U1.a noArgFunction26 = (U1.a) remembered;
                composer.s();
                composer.T(1286690981);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Connection(this.tabState, 2);
                    composer.c0(remembered);
                }
                U1.a noArgFunction27 = (U1.a) remembered;
                composer.s();
                composer.T(1286693186);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Connection(this.tabState, 5);
                    composer.c0(remembered);
                }
                U1.a noArgFunction28 = (U1.a) remembered;
                composer.s();
                composer.T(1286695522);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Connection(this.tabState, 6);
                    composer.c0(remembered);
                }
                U1.a noArgFunction29 = (U1.a) remembered;
                composer.s();
                composer.T(1286697778);
                dirty = composer.g(this.onDismiss);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new DelegatingAction(this.onDismiss, 7);
                    composer.c0(remembered);
                }
                U1.a noArgFunction30 = (U1.a) remembered;
                composer.s();
                // devMode is the only non-callback argument to SettingsMenuScreen. It is read from
                // a fresh currentSettings call and passed before the last callback.
                boolean devModeEnabled = MapPresenterKt.currentSettings(this.settingsState).devMode;
                composer.T(1286701442);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Connection(this.tabState, 7);
                    composer.c0(remembered);
                }
                U1.a noArgFunction31 = (U1.a) remembered;
                composer.s();
                SettingsScreens.SettingsMenuScreen(noArgFunction23, noArgFunction24, noArgFunction25, noArgFunction26, noArgFunction27, noArgFunction28, noArgFunction29, noArgFunction30, devModeEnabled, noArgFunction31, composer, 0);
                composer.s();
                break;
            }
            case 10: {
                // Virtual battery branch. Nine MultiArgLambda objects numbered 5 to 13, one
                // ViewModelRunnable and one Connection on tabState with 3 are passed to
                // VirtualBatteryScreen in that order.
                composer.T(1233562785);
                Settings settings9 = MapPresenterKt.currentSettings(this.settingsState);
                composer.T(1286720877);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(5, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction20 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286722481, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(6, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction21 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286724242, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(7, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction22 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286726199, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(8, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction23 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286728344, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(9, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction24 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286730454, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(10, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction25 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286732436, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(11, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 decVirtualBatteryCount = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286734389, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(12, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 incVirtualBatteryCount = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286738711, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(13, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 decVirtualBatteryInterval = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286736351, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelRunnable(this.viewModel, 0);
                    composer.c0(remembered);
                }
                // This callback is a ViewModelRunnable cast to U1.a, so unlike its MultiArgLambda
                // neighbours it takes no argument.
                U1.a incVirtualBatteryInterval = (U1.a) remembered;
                composer.s();
                composer.T(1286740510);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Connection(this.tabState, 3);
                    composer.c0(remembered);
                }
                U1.a fitZoom = (U1.a) remembered;
                composer.s();
                SettingsScreens.VirtualBatteryScreen(settings9, oneArgFunction20, oneArgFunction21, oneArgFunction22, oneArgFunction23, oneArgFunction24, oneArgFunction25, decVirtualBatteryCount, incVirtualBatteryCount, decVirtualBatteryInterval, incVirtualBatteryInterval, fitZoom, composer, 0, 0);
                composer.s();
                break;
            }
            case 11: {
                // Forward window branch. Three MultiArgLambda callbacks numbered 14 to 16 and a
                // Connection on tabState with 8 are passed along with the settings.
                composer.T(1286743957);
                Settings settings10 = MapPresenterKt.currentSettings(this.settingsState);
                composer.T(1286747285);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(14, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction27 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286749236, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(15, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction28 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286751156, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(16, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction29 = (U1.c_2) remembered;
                composer.s();
                composer.T(1286752862);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Connection(this.tabState, 8);
                    composer.c0(remembered);
                }
                U1.a showForwardWindowInfoDialog = (U1.a) remembered;
                composer.s();
                SettingsScreens.ForwardWindowScreen(settings10, oneArgFunction27, oneArgFunction28, oneArgFunction29, showForwardWindowInfoDialog, composer, 0);
                composer.s();
                break;
            }
            case 12: {
                // Trip detection branch. It builds MultiArgLambda 17 to 25, then
                // ViewModelReference 12 to 14, then a Connection on tabState with 9.
                composer.T(1286756924);
                Settings settings11 = MapPresenterKt.currentSettings(this.settingsState);
                composer.T(1286759574);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(17, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction30 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286761622, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(18, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction31 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286763604, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(19, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction32 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286765491, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(20, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction33 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286767281, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(21, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction34 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286769240, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(22, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction35 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286771383, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(23, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 decMinDurationSeconds = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286773495, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(24, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 incMinDurationSeconds = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286775541, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(25, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 decMinTurnCount = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286777461, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelReference(12, this.viewModel);
                    composer.c0(remembered);
                }
                composer.s();
                U1.a incMinTurnCount = (U1.a) remembered;
                composer.T(1286779282);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelReference(13, this.viewModel);
                    composer.c0(remembered);
                }
                composer.s();
                U1.a decGpsInterval = (U1.a) remembered;
                composer.T(1286781142);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new ViewModelReference(14, this.viewModel);
                    composer.c0(remembered);
                }
                composer.s();
                U1.a incGpsInterval = (U1.a) remembered;
                composer.T(1286782910);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Connection(this.tabState, 9);
                    composer.c0(remembered);
                }
                U1.a incSpeedhint = (U1.a) remembered;
                composer.s();
                // The first nine callbacks are U1.c_2 and the last four are U1.a, which matches
                // the parameter order TripDetectionScreen receives here. Reordering them changes
                // which setting each control drives.
                SettingsScreens.TripDetectionScreen(settings11, oneArgFunction30, oneArgFunction31, oneArgFunction32, oneArgFunction33, oneArgFunction34, oneArgFunction35, decMinDurationSeconds, incMinDurationSeconds, decMinTurnCount, incMinTurnCount, decGpsInterval, incGpsInterval, incSpeedhint, composer, 0, 0);
                composer.s();
                break;
            }
            case 13: {
                // Display settings branch. It builds MultiArgLambda 26 to 29, IndexedAction 0 and
                // 1, and a Connection on tabState with 10.
                composer.T(1286786571);
                Settings settings12 = MapPresenterKt.currentSettings(this.settingsState);
                composer.T(1286789459);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(26, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction36 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286791315, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(27, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction37 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286793204, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(28, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction38 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286795124, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(29, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction39 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286797110, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(0, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction40 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286799257, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(1, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction41 = (U1.c_2) remembered;
                composer.s();
                composer.T(1286801118);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Connection(this.tabState, 10);
                    composer.c0(remembered);
                }
                U1.a noArgFunction33 = (U1.a) remembered;
                composer.s();
                SettingsScreens.DisplaySettingsScreen(settings12, oneArgFunction36, oneArgFunction37, oneArgFunction38, oneArgFunction39, oneArgFunction40, oneArgFunction41, noArgFunction33, composer, 0);
                composer.s();
                break;
            }
            case 14: {
                // GPS status branch. It needs only the GpsState from cacheState and one Connection
                // on tabState with 11.
                composer.T(1286804300);
                GpsState gpsStatus3 = ScreenContent.readSummary(this.cacheState);
                composer.T(1286806974);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Connection(this.tabState, 11);
                    composer.c0(remembered);
                }
                U1.a noArgFunction34 = (U1.a) remembered;
                composer.s();
                SettingsScreens.GpsStatusScreen(gpsStatus3, noArgFunction34, composer, 0);
                composer.s();
                break;
            }
            case 15: {
                // Alert settings branch. It builds IndexedAction 2 to 5 on viewModel, a Connection
                // with 12 and a StateSetAction with 16 on tabState.
                composer.T(1286810473);
                Settings settings13 = MapPresenterKt.currentSettings(this.settingsState);
                composer.T(1286813390);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(2, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction42 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286815025, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(3, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction43 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286816951, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(4, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction44 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286818931, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(5, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction45 = (U1.c_2) remembered;
                composer.s();
                composer.T(1286820710);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Connection(this.tabState, 12);
                    composer.c0(remembered);
                }
                U1.a noArgFunction35 = (U1.a) remembered;
                composer.s();
                composer.T(1286822974);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new StateSetAction(this.tabState, 16);
                    composer.c0(remembered);
                }
                U1.a noArgFunction36 = (U1.a) remembered;
                composer.s();
                SettingsScreens.AlertSettingsScreen(settings13, oneArgFunction42, oneArgFunction43, oneArgFunction44, oneArgFunction45, noArgFunction35, noArgFunction36, composer, 0);
                composer.s();
                break;
            }
            case 16: {
                // Location note branch. Latitude and longitude come from two reads of cacheState
                // and the note comes from getNote() on the settings.
                composer.T(1286826450);
                Double dLatitude = ScreenContent.readSummary(this.cacheState).latitude;
                Double dLongitude = ScreenContent.readSummary(this.cacheState).longitude;
                String note = MapPresenterKt.currentSettings(this.settingsState).getNote();
                composer.T(1286832498);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(6, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction47 = (U1.c_2) remembered;
                composer.s();
                composer.T(1286834146);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new StateSetAction(this.tabState, 17);
                    composer.c0(remembered);
                }
                U1.a noArgFunction37 = (U1.a) remembered;
                composer.s();
                SettingsScreens.LocationNoteScreen(dLatitude, dLongitude, note, oneArgFunction47, noArgFunction37, composer, 0);
                composer.s();
                break;
            }
            case 17: {
                // General settings branch. It combines the settings, two IndexedAction callbacks
                // (7 and 8), the language derived from the application locales and a Scanner on
                // context.
                composer.T(1286837945);
                Settings settings14 = MapPresenterKt.currentSettings(this.settingsState);
                composer.T(1286840910);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(7, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction48 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286842677, this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(8, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction49 = (U1.c_2) remembered;
                composer.s();
                // German if the first application locale is "de", otherwise English
                Object systemService = this.context.getSystemService(LocaleManager.class);
                LocaleList applicationLocales = ((LocaleManager) systemService).getApplicationLocales();
                // For example, application locales [de-AT, en] give "de" from the first entry and
                // so GERMAN; [fr] gives ENGLISH. An empty list uses "en" and also gives ENGLISH.
                Language language = "de".equals(!applicationLocales.isEmpty() ? applicationLocales.get(0).getLanguage() : "en") ? Language.GERMAN : Language.ENGLISH;
                composer.T(1286846725);
                dirty = composer.i(this.context);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    // Scanner captures only context, so it is checked with composer.i(context).
                    // The about branch builds a separate Scanner with 2.
                    remembered = new Scanner(this.context, 1);
                    composer.c0(remembered);
                }
                U1.c_2 importLanguageFromFile = (U1.c_2) remembered;
                composer.s();
                composer.T(1286848958);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new StateSetAction(this.tabState, 19);
                    composer.c0(remembered);
                }
                U1.a exportLogs = (U1.a) remembered;
                composer.s();
                SettingsScreens.GeneralSettingsScreen(settings14, oneArgFunction48, oneArgFunction49, language, importLanguageFromFile, exportLogs, composer, 0);
                composer.s();
                break;
            }
            case 18: {
                // Update settings branch. devUpdates is read from the settings; one callback is
                // MultiArgLambda 0, and two wrap tabState.
                composer.T(1286704964);
                boolean devUpdatesEnabled = MapPresenterKt.currentSettings(this.settingsState).devUpdates;
                composer.T(1286708307);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new MultiArgLambda(0, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction50 = (U1.c_2) remembered;
                dirty = Helpers.resetAndCheck(composer, 1286711636, this.viewModel) | composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    // This ActionRunnable2 takes viewModel, 13 and tabState, so its check joins
                    // the helper result with composer.g(tabState).
                    remembered = new ActionRunnable2(this.viewModel, 13, this.tabState);
                    composer.c0(remembered);
                }
                U1.a entUpdates = (U1.a) remembered;
                composer.s();
                composer.T(1286714334);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new StateSetAction(this.tabState, 24);
                    composer.c0(remembered);
                }
                U1.a noArgFunction39 = (U1.a) remembered;
                composer.s();
                // onSelect is passed through unwrapped, the same instance that the battery screen
                // callbacks capture.
                SettingsScreens.UpdateSettingsScreen(devUpdatesEnabled, oneArgFunction50, this.onSelect, entUpdates, noArgFunction39, composer, 0);
                composer.s();
                break;
            }
            case 19: {
                // Second map branch. It reads the same inputs as the live map branch but builds
                // only one callback, a Connection on tabState with 0.
                composer.T(1287033782);
                Double dLatitude2 = ScreenContent.readSummary(this.cacheState).latitude;
                Double dLongitude2 = ScreenContent.readSummary(this.cacheState).longitude;
                Float locationSpeedKmh2 = ScreenContent.readSummary(this.cacheState).speed;
                List routeCoordinates2 = (List) this.listState.getValue();
                Settings settings15 = MapPresenterKt.currentSettings(this.settingsState);
                double tripElapsedSeconds2 = ((TripStats) this.tripState.getValue()).elapsedSeconds;
                float tripDistanceMeters2 = ((TripStats) this.tripState.getValue()).distanceMeters;
                composer.T(1287047771);
                dirty = composer.g(this.tabState);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Connection(this.tabState, 0);
                    composer.c0(remembered);
                }
                U1.a noArgFunction40 = (U1.a) remembered;
                composer.s();
                // Passes true and nulls for the three callbacks that the live map branch fills.
                // The three trailing ints (12582912, 0, 1792) differ from the other call's (0, 0,
                // 128).
                SettingsScreens.MapScreen(dLatitude2, dLongitude2, locationSpeedKmh2, routeCoordinates2, settings15, tripElapsedSeconds2, tripDistanceMeters2, true, null, null, null, noArgFunction40, composer, 12582912, 0, 1792);
                composer.s();
                break;
            }
            case 20: {
                // About branch. It combines the locale-derived language, a Scanner with 2, a
                // DelegatingAction with 2 and the two developer flags from the settings.
                composer.T(1287019819);
                // German if the first application locale is "de", otherwise English
                Object systemService2 = this.context.getSystemService(LocaleManager.class);
                LocaleList applicationLocales2 = ((LocaleManager) systemService2).getApplicationLocales();
                // Same rule as the general settings branch. For example, a single application
                // locale "de-DE" gives GERMAN, while no application locales give ENGLISH.
                Language language2 = "de".equals(!applicationLocales2.isEmpty() ? applicationLocales2.get(0).getLanguage() : "en") ? Language.GERMAN : Language.ENGLISH;
                composer.T(1287023237);
                dirty = composer.i(this.context);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new Scanner(this.context, 2);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction51 = (U1.c_2) remembered;
                composer.s();
                composer.T(1287025586);
                dirty = composer.g(this.onDismiss);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new DelegatingAction(this.onDismiss, 2);
                    composer.c0(remembered);
                }
                U1.a noArgFunction41 = (U1.a) remembered;
                composer.s();
                // devMode and devUpdates come from two separate currentSettings reads, not from
                // one Settings object.
                boolean devModeEnabled2 = MapPresenterKt.currentSettings(this.settingsState).devMode;
                boolean devUpdatesEnabled2 = MapPresenterKt.currentSettings(this.settingsState).devUpdates;
                composer.T(1287030832);
                dirty = composer.i(this.viewModel);
                remembered = composer.I();
                if (dirty || remembered == current) {
                    remembered = new IndexedAction(11, this.viewModel);
                    composer.c0(remembered);
                }
                U1.c_2 oneArgFunction52 = (U1.c_2) remembered;
                composer.s();
                SettingsScreens.AboutScreen(language2, oneArgFunction51, noArgFunction41, devModeEnabled2, devUpdatesEnabled2, oneArgFunction52, composer, 0);
                composer.s();
                break;
            }
            default:
                // Reached only for an ordinal above 20. It calls composer.T and composer.s and
                // then throws H1.d_2, so adding a screen constant without a matching case fails
                // when that screen is selected, not at compile time.
                composer.T(1286693940);
                composer.s();
                throw new H1.d_2();
        }
    }
}

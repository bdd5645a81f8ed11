/*
 * Supplies the bodies of two composable content lambdas, chosen by variant. Variant 0 fills an
 * exposed dropdown menu with one item per BmsType entry. Every other variant fills a modal drawer
 * sheet with a title, two dividers and eight navigation entries. Both bodies share the onSelect
 * callback and the state given at construction: the drawer reads the state as a Screen to decide
 * which entry is highlighted, and the dropdown hands it to each item's MultiStepAction. Click
 * handlers live in the composer's remembered slots and are rebuilt only when their keys change.
 * Drawer icons that are built inline are made on first use and cached in static fields.
 */
package app.ui;

import app.battery.BmsType;
import app.devices.actions.Screen;
import app.gpx.RouteUtilsKt;
import app.util.UtilsKt;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import compose.Composer;
import compose.ComposerConstants;
import compose.MutableState;
import compose.PathBuilder;
import kotlin.Unit;
import functions.ComposeLambda3;
import functions.NoArgFunction;
import functions.OneArgFunction;
import graphics.BlackColorValue;
import graphics.SolidColor;
import icons.IconCache;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import layout.ContentScope;
import material.ColorScheme;
import material.Dividers;
import material.MenuItems;
import material.Text;
import material.ThemeLocals;
import modifier.ModifierCompanion;
import resources.StringResources;
import screens.MapPresenterKt;
import strings.StringsKt;
import text.TextStyle;
import vector.ArcTo;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class DrawerContent implements ComposeLambda3 {
    /**
     * 0 selects the dropdown body; any other value, including negatives, falls through to the
     * drawer body via the default branch.
     */
    public final int variant;
    public final OneArgFunction onSelect;
    /**
     * In the drawer branch this must hold a non-null Screen: each entry casts the value, and the
     * route and settings entries call name() on it, which throws on null.
     */
    public final MutableState state;

    /**
     * The parameter order is variant, state, callback, which differs from the field order; callers
     * must pass the state before the callback.
     */
    public DrawerContent(int variant, MutableState mutableState, OneArgFunction oneArgFunction) {
        this.variant = variant;
        this.onSelect = oneArgFunction;
        this.state = mutableState;
    }

    /**
     * The three arguments are the receiver scope, the Composer and the packed changed flags as a
     * Number. Both branches return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OneArgFunction oneArgFunction = this.onSelect;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ExposedDropdownMenu");
                // Nothing changed since the last composition: skip the content
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    // With flags 16, the mask leaves 16 and the body is skipped if the composer
                    // allows it; with 17, bit 0 is set, the mask gives 17 and the body always
                    // runs.
                    composer.skipToGroupEnd();
                } else {
                    // One menu item is emitted per BmsType entry, in the order of ENTRIES. An
                    // empty ENTRIES list yields an empty menu.
                    for (BmsType bmsType : (Iterable<BmsType>) BmsType.ENTRIES) {
                        // The item text lambda is remembered under a fixed key and captures the
                        // current entry, so each item renders its own entry through ContentLambda
                        // variant 2.
                        ComposableLambda itemText = ComposableLambdas.rememberLambda(-2003005382, new ContentLambda(2, bmsType), composer);
                        // Every loop pass opens a group with the same key, and the remembered slot
                        // read inside it is matched by position. The group must be closed by the
                        // end(false) call below before the menu item is emitted.
                        composer.startReplaceGroup(246954029);
                        // The bitwise | runs both changed calls on every pass, so each one
                        // consumes its own slot. With ||, the second call would be skipped
                        // whenever the first reported a change, and the slots would drift.
                        boolean zChanged = composer.changed(oneArgFunction) | composer.changed(bmsType);
                        Object objI = composer.rememberedValue();
                        // EMPTY marks a slot with nothing stored yet, so the first composition
                        // always builds the handler. Later passes rebuild it only when the
                        // callback or the entry changed.
                        if (zChanged || objI == ComposerConstants.EMPTY) {
                            // The handler captures the callback, the entry and the shared state.
                            // The state is not a key, so a different MutableState instance alone
                            // does not rebuild it.
                            objI = new MultiStepAction(oneArgFunction, bmsType, mutableState);
                            composer.updateRememberedValue(objI);
                        }
                        NoArgFunction onClick = (NoArgFunction) objI;
                        composer.end(false);
                        MenuItems.DropdownMenuItem(itemText, onClick, null, null, null, false, null, null, null, composer, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // The name checked here is the receiver parameter of the drawer sheet content, and
                // a null scope fails before anything is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$ModalDrawerSheet");
                // Nothing changed since the last composition: skip the content
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title text is looked up from string resources through the composer, so
                    // it follows the current configuration.
                    String strM = StringResources.stringResource(2131427356, composer);
                    // The title style comes from the theme value provided through
                    // ThemeLocals.LOCAL, read at this point in the tree.
                    TextStyle titleStyle = ((ColorScheme) composer.consume(ThemeLocals.LOCAL)).titleStyle;
                    // The title is drawn with the theme's title style on a modifier built from
                    // ModifierCompanion with 16. The other arguments are left at their defaults
                    // via the mask in the last argument.
                    Text.render(strM, androidx.compose.foundation.layout.b_2.i(ModifierCompanion.INSTANCE, 16), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                    // This divider separates the title from the six navigation entries that
                    // follow.
                    Dividers.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);

                    // Check-then-build cache: the first composition builds the speed icon and
                    // stores it in RouteUtilsKt.speedIcon, and later compositions reuse the stored
                    // vector.
                    ImageVector speedIcon = RouteUtilsKt.speedIcon;
                    if (speedIcon == null) {
                        // The vector uses a 24 by 24 size and viewport, so path coordinates below
                        // are in that 0 to 24 space.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(BlackColorValue.VALUE);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(20.38f, 8.57f);
                        pathBuilder.lineToRelative(-1.23f, 1.85f);
                        pathBuilder.arcToRelative(8.0f, 8.0f, -0.22f, 7.58f, true);
                        pathBuilder.lineTo(5.07f, 18.0f);
                        // The builder's own node list is taken so that absolute arcs can be
                        // appended directly. The same list is later passed to addPath, so these
                        // nodes stay in order between the builder calls around them.
                        ArrayList nodes = pathBuilder.nodes;
                        // An absolute arc ending at 15.58, 6.85, appended between the relative
                        // line commands.
                        nodes.add(new ArcTo(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f));
                        pathBuilder.lineToRelative(1.85f, -1.23f);
                        nodes.add(new ArcTo(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f));
                        pathBuilder.arcToRelative(2.0f, 2.0f, 1.72f, 1.0f, false);
                        pathBuilder.horizontalLineToRelative(13.85f);
                        pathBuilder.arcToRelative(2.0f, 2.0f, 1.74f, -1.0f, false);
                        pathBuilder.arcToRelative(10.0f, 10.0f, -0.27f, -10.44f, false);
                        pathBuilder.close();
                        pathBuilder.moveTo(10.59f, 15.41f);
                        pathBuilder.arcToRelative(2.0f, 2.0f, 2.83f, 0.0f, false);
                        pathBuilder.lineToRelative(5.66f, -8.49f);
                        pathBuilder.lineToRelative(-8.49f, 5.66f);
                        pathBuilder.arcToRelative(2.0f, 2.0f, 0.0f, 2.83f, false);
                        pathBuilder.close();
                        // The finished nodes are added as one path with a solid black fill.
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        speedIcon = builder.build();
                        // Storing the built icon makes the null check above false on later passes,
                        // so the path is built once per process, not once per composition.
                        RouteUtilsKt.speedIcon = speedIcon;
                    }
                    // Reading the state here during composition ties this drawer to it, so a new
                    // Screen value recomposes the sheet and moves the highlight. This entry is
                    // selected only on an exact SPEED match.
                    boolean z2 = ((Screen) mutableState.getValue()) == Screen.SPEED;
                    // Each entry uses its own group key and its own MenuSelectionCallback variant,
                    // 2 through 9 in drawer order, so the callbacks stay in separate slots.
                    composer.startReplaceGroup(578972887);
                    // Only the callback is a key, because the MenuSelectionCallback holds nothing
                    // else. A new onSelect instance rebuilds all eight handlers on the next pass.
                    boolean zG = composer.changed(oneArgFunction);
                    Object objI = composer.rememberedValue();
                    if (zG || objI == ComposerConstants.EMPTY) {
                        objI = new MenuSelectionCallback(2, oneArgFunction);
                        composer.updateRememberedValue(objI);
                    }
                    NoArgFunction function0 = (NoArgFunction) objI;
                    composer.end(false);
                    // Emits the entry with its resource id, icon, selected flag and the remembered
                    // click handler.
                    MapPresenterKt.drawerItem(2131427700, speedIcon, z2, function0, composer, 0);

                    // The map icon comes from a getter instead of being built inline here. It is
                    // selected only when the screen is exactly LIVE_MAP.
                    ImageVector mapIcon = UtilsKt.getMapIcon();
                    boolean z3 = ((Screen) mutableState.getValue()) == Screen.LIVE_MAP;
                    composer.startReplaceGroup(578976794);
                    boolean zG2 = composer.changed(oneArgFunction);
                    Object objI2 = composer.rememberedValue();
                    if (zG2 || objI2 == ComposerConstants.EMPTY) {
                        objI2 = new MenuSelectionCallback(3, oneArgFunction);
                        composer.updateRememberedValue(objI2);
                    }
                    NoArgFunction function02 = (NoArgFunction) objI2;
                    composer.end(false);
                    MapPresenterKt.drawerItem(2131427537, mapIcon, z3, function02, composer, 0);

                    ImageVector routeIcon = RouteUtilsKt.getRouteIcon();
                    // A prefix match on the enum name, so several screens light up this one entry:
                    // for example TRIPS, TRIP_MAP, TRIP_DETAIL, ROUTE_MAP and ROUTE_DETAIL all
                    // make it true.
                    boolean zIsRoute = StringsKt.startsWith(((Screen) mutableState.getValue()).name(), "TRIP")
                            || StringsKt.startsWith(((Screen) mutableState.getValue()).name(), "ROUTE");
                    composer.startReplaceGroup(578982167);
                    boolean zG3 = composer.changed(oneArgFunction);
                    Object objI3 = composer.rememberedValue();
                    if (zG3 || objI3 == ComposerConstants.EMPTY) {
                        objI3 = new MenuSelectionCallback(4, oneArgFunction);
                        composer.updateRememberedValue(objI3);
                    }
                    NoArgFunction function03 = (NoArgFunction) objI3;
                    composer.end(false);
                    MapPresenterKt.drawerItem(2131427703, routeIcon, zIsRoute, function03, composer, 0);

                    // The battery icon is cached in IconCache.batteryIcon with the same build-once
                    // check.
                    ImageVector imageVector3 = IconCache.batteryIcon;
                    if (imageVector3 == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.BatteryFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = VectorDefaults.defaultFillType;
                        SolidColor fill2 = new SolidColor(BlackColorValue.VALUE);
                        PathBuilder pathBuilder2 = new PathBuilder(1);
                        // The outline is a rounded rectangle with a terminal tab on top, traced
                        // with absolute and relative lines and cubic corners.
                        pathBuilder2.moveTo(15.67f, 4.0f);
                        pathBuilder2.horizontalLineTo(14.0f);
                        pathBuilder2.verticalLineTo(2.0f);
                        pathBuilder2.horizontalLineToRelative(-4.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.horizontalLineTo(8.33f);
                        pathBuilder2.curveTo(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f);
                        pathBuilder2.verticalLineToRelative(15.33f);
                        pathBuilder2.curveTo(7.0f, 21.4f, 7.6f, 22.0f, 8.33f, 22.0f);
                        pathBuilder2.horizontalLineToRelative(7.33f);
                        pathBuilder2.curveToRelative(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f);
                        pathBuilder2.verticalLineTo(5.33f);
                        pathBuilder2.curveTo(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, fill2);
                        imageVector3 = builder2.build();
                        IconCache.batteryIcon = imageVector3;
                    }
                    // Selected only on an exact BATTERY match.
                    boolean z4 = ((Screen) mutableState.getValue()) == Screen.BATTERY;
                    composer.startReplaceGroup(578986393);
                    boolean zG4 = composer.changed(oneArgFunction);
                    Object objI4 = composer.rememberedValue();
                    if (zG4 || objI4 == ComposerConstants.EMPTY) {
                        objI4 = new MenuSelectionCallback(5, oneArgFunction);
                        composer.updateRememberedValue(objI4);
                    }
                    NoArgFunction function04 = (NoArgFunction) objI4;
                    composer.end(false);
                    MapPresenterKt.drawerItem(2131427668, imageVector3, z4, function04, composer, 0);

                    // The anchor icon also comes from a getter; its entry is selected only on
                    // ANCHOR.
                    ImageVector anchorIcon = UtilsKt.getAnchorIcon();
                    boolean z5 = ((Screen) mutableState.getValue()) == Screen.ANCHOR;
                    composer.startReplaceGroup(578990456);
                    boolean zG5 = composer.changed(oneArgFunction);
                    Object objI5 = composer.rememberedValue();
                    if (zG5 || objI5 == ComposerConstants.EMPTY) {
                        objI5 = new MenuSelectionCallback(6, oneArgFunction);
                        composer.updateRememberedValue(objI5);
                    }
                    NoArgFunction function05 = (NoArgFunction) objI5;
                    composer.end(false);
                    MapPresenterKt.drawerItem(2131427664, anchorIcon, z5, function05, composer, 0);

                    // The cloud icon is cached in IconCache.cloudIcon and built once like the
                    // others.
                    ImageVector imageVector4 = IconCache.cloudIcon;
                    if (imageVector4 == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.Cloud", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = VectorDefaults.defaultFillType;
                        SolidColor fill3 = new SolidColor(BlackColorValue.VALUE);
                        PathBuilder pathBuilder3 = new PathBuilder(1);
                        pathBuilder3.moveTo(19.35f, 10.04f);
                        pathBuilder3.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                        pathBuilder3.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                        pathBuilder3.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                        pathBuilder3.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        pathBuilder3.horizontalLineToRelative(13.0f);
                        pathBuilder3.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder3.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(builder3, pathBuilder3.nodes, fill3);
                        imageVector4 = builder3.build();
                        IconCache.cloudIcon = imageVector4;
                    }
                    // Selected only on an exact WEATHER match.
                    boolean z6 = ((Screen) mutableState.getValue()) == Screen.WEATHER;
                    composer.startReplaceGroup(578994521);
                    boolean zG6 = composer.changed(oneArgFunction);
                    Object objI6 = composer.rememberedValue();
                    if (zG6 || objI6 == ComposerConstants.EMPTY) {
                        objI6 = new MenuSelectionCallback(7, oneArgFunction);
                        composer.updateRememberedValue(objI6);
                    }
                    NoArgFunction function06 = (NoArgFunction) objI6;
                    composer.end(false);
                    MapPresenterKt.drawerItem(2131427704, imageVector4, z6, function06, composer, 0);
                    // A second divider separates the six main entries from the settings and about
                    // entries below it.
                    Dividers.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);

                    // The settings icon is cached in IconCache.settingsIcon. Its path is an outer
                    // gear outline closed at 19.14, 12.94, followed by an inner circle of radius
                    // 3.6 centred at 12, 12.
                    ImageVector iconSettings = IconCache.settingsIcon;
                    if (iconSettings == null) {
                        ImageVectorBuilder builder5 = new ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType5 = VectorDefaults.defaultFillType;
                        SolidColor fill5 = new SolidColor(BlackColorValue.VALUE);
                        PathBuilder pathBuilder5 = new PathBuilder(1);
                        pathBuilder5.moveTo(19.14f, 12.94f);
                        pathBuilder5.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        pathBuilder5.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        pathBuilder5.lineToRelative(2.03f, -1.58f);
                        pathBuilder5.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        pathBuilder5.lineToRelative(-1.92f, -3.32f);
                        pathBuilder5.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        pathBuilder5.lineToRelative(-2.39f, 0.96f);
                        pathBuilder5.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        pathBuilder5.lineTo(14.4f, 2.81f);
                        pathBuilder5.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        pathBuilder5.horizontalLineToRelative(-3.84f);
                        pathBuilder5.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        pathBuilder5.lineTo(9.25f, 5.35f);
                        pathBuilder5.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        pathBuilder5.lineTo(5.24f, 5.33f);
                        pathBuilder5.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        pathBuilder5.lineTo(2.74f, 8.87f);
                        pathBuilder5.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        pathBuilder5.lineToRelative(2.03f, 1.58f);
                        pathBuilder5.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        // Reflective curves mirror the previous control point, so each one depends
                        // on the curve command just before it; reordering these calls changes the
                        // shape.
                        pathBuilder5.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        pathBuilder5.lineToRelative(-2.03f, 1.58f);
                        pathBuilder5.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        pathBuilder5.lineToRelative(1.92f, 3.32f);
                        pathBuilder5.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        pathBuilder5.lineToRelative(2.39f, -0.96f);
                        pathBuilder5.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        pathBuilder5.lineToRelative(0.36f, 2.54f);
                        pathBuilder5.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        pathBuilder5.horizontalLineToRelative(3.84f);
                        pathBuilder5.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        pathBuilder5.lineToRelative(0.36f, -2.54f);
                        pathBuilder5.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        pathBuilder5.lineToRelative(2.39f, 0.96f);
                        pathBuilder5.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        pathBuilder5.lineToRelative(1.92f, -3.32f);
                        pathBuilder5.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        pathBuilder5.lineTo(19.14f, 12.94f);
                        pathBuilder5.close();
                        // The second subpath is the inner circle, built from one curve and three
                        // reflective curves around the centre.
                        pathBuilder5.moveTo(12.0f, 15.6f);
                        pathBuilder5.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        pathBuilder5.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        pathBuilder5.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        pathBuilder5.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                        pathBuilder5.close();
                        ImageVectorBuilder.addPath(builder5, pathBuilder5.nodes, fill5);
                        iconSettings = builder5.build();
                        IconCache.settingsIcon = iconSettings;
                    }
                    // Prefix match: SETTINGS and every screen whose name starts with SETTINGS,
                    // such as SETTINGS_NAV, SETTINGS_NOTIF, SETTINGS_DASHBOARD, SETTINGS_GENERAL
                    // and SETTINGS_APPEARANCE, highlight this entry.
                    boolean zIsSettings = StringsKt.startsWith(((Screen) mutableState.getValue()).name(), "SETTINGS");
                    composer.startReplaceGroup(579000346);
                    boolean zG7 = composer.changed(oneArgFunction);
                    Object objI7 = composer.rememberedValue();
                    if (zG7 || objI7 == ComposerConstants.EMPTY) {
                        objI7 = new MenuSelectionCallback(8, oneArgFunction);
                        composer.updateRememberedValue(objI7);
                    }
                    NoArgFunction function07 = (NoArgFunction) objI7;
                    composer.end(false);
                    MapPresenterKt.drawerItem(2131427764, iconSettings, zIsSettings, function07, composer, 0);

                    // The info icon is cached in UtilsKt.infoIcon: a circle of radius 10 with a
                    // vertical bar and a dot cut out as separate subpaths.
                    ImageVector imageVector6 = UtilsKt.infoIcon;
                    if (imageVector6 == null) {
                        ImageVectorBuilder builder4 = new ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType4 = VectorDefaults.defaultFillType;
                        SolidColor fill4 = new SolidColor(BlackColorValue.VALUE);
                        PathBuilder pathBuilder4 = new PathBuilder(1);
                        pathBuilder4.moveTo(12.0f, 2.0f);
                        pathBuilder4.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder4.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder4.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder4.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(13.0f, 17.0f);
                        pathBuilder4.horizontalLineToRelative(-2.0f);
                        pathBuilder4.verticalLineToRelative(-6.0f);
                        pathBuilder4.horizontalLineToRelative(2.0f);
                        pathBuilder4.verticalLineToRelative(6.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(13.0f, 9.0f);
                        pathBuilder4.horizontalLineToRelative(-2.0f);
                        pathBuilder4.lineTo(11.0f, 7.0f);
                        pathBuilder4.horizontalLineToRelative(2.0f);
                        pathBuilder4.verticalLineToRelative(2.0f);
                        pathBuilder4.close();
                        ImageVectorBuilder.addPath(builder4, pathBuilder4.nodes, fill4);
                        imageVector6 = builder4.build();
                        UtilsKt.infoIcon = imageVector6;
                    }
                    // Selected only on an exact ABOUT match, and this is the last entry in the
                    // sheet.
                    boolean z7 = ((Screen) mutableState.getValue()) == Screen.ABOUT;
                    composer.startReplaceGroup(579004183);
                    boolean zG8 = composer.changed(oneArgFunction);
                    Object objI8 = composer.rememberedValue();
                    if (zG8 || objI8 == ComposerConstants.EMPTY) {
                        objI8 = new MenuSelectionCallback(9, oneArgFunction);
                        composer.updateRememberedValue(objI8);
                    }
                    NoArgFunction function08 = (NoArgFunction) objI8;
                    composer.end(false);
                    MapPresenterKt.drawerItem(2131427328, imageVector6, z7, function08, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

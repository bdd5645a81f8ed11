/*
 * Draws a dashboard screen from a padding value, a composer and a change mask. It nests an outer
 * layout, a header (a navigate-up button, an optional secondary button, the title and the profile
 * name) and a content area (stats, messages, the tile list, a drag preview and a done button). The
 * constructor only captures state holders, settings and callbacks. invoke reads their current
 * `.value` on every run, so expanding, selecting or activating tiles all flows from those shared
 * holders. Per-tile lambdas are built when `composer.I()` returns the value held in `empty`, or
 * when the change checks on their inputs return true; otherwise the returned value is reused.
 */
package app.ui

import layout.FillElement
import ui.ZIndexElement
import k0.SuspendPointerInputElement
import app.battery.BatteryData
import app.battery.ChargeState
import app.battery.RangeEstimate
import location.GpsState
import app.settings.Settings
import theme.AppTypography
import app.trip.TripStats
import util.ComposeHelpers
import util.PositionTrackingLambda

/**
 * Holds every holder and callback the screen reads. `isExpanded`, `tiles`, `selectedTile`,
 * `activeTile`, `mapVisible` and `errorState` are read through `.value` inside invoke, not copied
 * here, so one instance follows later changes to them.
 */
class DashboardContent(
  val onNavigateUp: () -> Unit,
  val uiState: Settings,
  val onSecondaryClick: () -> Unit,
  val title: String,
  val source: G.f0_2,
  val scrollState: G.e0_2,
  val insets: n.t0_2,
  val isExpanded: G.b0_2,
  val errorState: G.b0_2,
  val chartData: GpsState,
  val chartConfig: TripStats,
  val messages: List<*>,
  val dragState: m.d_2,
  val scaleState: G.b0_2,
  val gestureDetector: k2.d_2,
  val density: Float,
  val hapticFeedback: g0.a,
  val onTileClick: Function1<*, *>,
  val onTileLongClick: Function1<*, *>,
  val tiles: G.b0_2,
  val selectedTile: G.b0_2,
  val activeTile: G.b0_2,
  val onTileSelect: Q.w_2,
  val onTileDrag: Q.w_2,
  val mapVisible: G.b0_2,
  val mapPosition: G.e0_2,
  val pressed: G.b0_2,
  val trackState: G.b0_2,
  val sheetState: G.S0_2,
  val sheetPeek: Float,
  val mapLoaded: G.b0_2,
  val mapReady: G.b0_2,
  val zoomLevel: G.e0_2,
  val rotation: G.e0_2,
  val tilt: G.e0_2,
  val cameraPosition: ChargeState,
  val mapStyle: RangeEstimate?,
  val warnings: List<*>,
  val isOffline: Boolean,
  val mapUiSettings: BatteryData?,
  val isLoading: Boolean,
  val isEnabled: Boolean,
  val onMapClick: Function1<*, *>,
  val onRetry: () -> Unit,
  val onDismissSheet: () -> Unit,
  val pendingItem: List<*>,
  val subtitle: String,
  val onItemAction: Function1<*, *>,
) : (r.K_2, G.p_2, Int) -> Unit {
    /**
     * The unchecked casts turn values from `composer.I()` and from holder `.value` fields into
     * lambdas, lists, tiles and a Pair. A holder carrying another type would fail with
     * ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        innerPadding: r.K_2,
        composer: G.p_2,
        changed: Int,
    ) {
        // `dirty` starts as the caller's mask and gains bit 4 or bit 2 only when `changed` has
        // neither bit of mask 6 set.
        var dirty = changed
        if ((changed and 6) == 0) {
            // Example: `changed` = 0 gives `dirty` = 4 when `composer.g(innerPadding)` is true,
            // else 2.
            dirty = changed or (if (composer.g(innerPadding)) 4 else 2)
        }
        // Only one case reaches `composer.N()` instead of the body: `dirty` and 0x13 equals
        // exactly 18, and `composer.z()` is true. Example: `changed` = 18 keeps `dirty` = 18 (18
        // and 6 is 2, not 0), and 18 and 19 is 18, so `z()` decides. `dirty` = 2 gives 2, so the
        // body runs.
        if ((dirty and 0x13) != 18 || !composer.z()) {
            val modifier = S.n_2.a
            val fullSize: FillElement = androidx.compose.foundation.layout.c_2.c
            // `innerPadding` is used only here, combined with the full-size element for the
            // outermost layout.
            val outerModifier = androidx.compose.foundation.layout.b_2.h(fullSize, innerPadding)
            val verticalArrangement = r.k_2.c
            val outerPolicy = r.q_2.a(verticalArrangement, S.b_2.p, composer, 0)
            val outerKeyHash = composer.P
            val outerLocals = composer.n()
            val outerMaterialized = S.a.d(composer, outerModifier)
            // `nodeFactory` and the four `q0.k_2` setters read below are reused by all five nested
            // layouts in this method: outer, header, title, content and list.
            val nodeFactory = q0.k_2.b
            composer.W()
            if (composer.O_3) {
                composer.m(nodeFactory)
            } else {
                composer.f0()
            }
            val setMeasurePolicy = q0.k_2.f
            G.d_2.U(composer, setMeasurePolicy, outerPolicy)
            val setLocals = q0.k_2.e
            G.d_2.U(composer, setLocals, outerLocals)
            val setKeyHash = q0.k_2.g
            // The key-hash setter runs only when `composer.O_3` is true or `composer.I()` differs
            // from the hash read before the node. The same test repeats for each nested layout.
            if (composer.O_3 || composer.I() != outerKeyHash) {
                ComposeHelpers.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = q0.k_2.d
            G.d_2.U(composer, setModifier, outerMaterialized)

            // Header box with the two corner buttons and the titles
            val fullWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val topStart = S.b_2.d
            val headerPolicy = r.o_2.e(topStart, false)
            val headerKeyHash = composer.P
            val headerLocals = composer.n()
            val headerMaterialized = S.a.d(composer, fullWidth)
            composer.W()
            if (composer.O_3) {
                composer.m(nodeFactory)
            } else {
                composer.f0()
            }
            G.d_2.U(composer, setMeasurePolicy, headerPolicy)
            G.d_2.U(composer, setLocals, headerLocals)
            if (composer.O_3 || composer.I() != headerKeyHash) {
                ComposeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            G.d_2.U(composer, setModifier, headerMaterialized)
            // `boxScope.a` takes an alignment for the corner buttons and the done button:
            // `topStart`, `S.b_2.f` and `S.b_2.k` respectively.
            val boxScope = androidx.compose.foundation.layout.a.a
            val alignedStart = boxScope.a(topStart)
            val buttonPadding = 8f
            val navigateUpModifier = androidx.compose.foundation.layout.b_2.i(alignedStart, buttonPadding)
            val navigateUpContent = DashboardSingletons.navigateUpButtonContent
            // The navigate-up button is drawn on every run; its content comes from
            // `DashboardSingletons`.
            D.v2.f(onNavigateUp, navigateUpModifier, false, null, null, navigateUpContent, composer, 196608, 28)
            composer.T(-1542543344)
            val settings = uiState
            val compact = settings.compactMode
            val secondary = onSecondaryClick
            // With `compactMode` true the secondary corner button is left out. `onSecondaryClick`
            // still reaches every `TileContent` below through `secondary`.
            if (!compact) {
                D.v2.f(secondary, androidx.compose.foundation.layout.b_2.i(boxScope.a(S.b_2.f), buttonPadding), false, null, null,
                    DashboardSingletons.secondaryButtonContent, composer, 196608, 28)
            }
            composer.q(false)
            val centerHorizontally = S.b_2.q
            val titlePolicy = r.q_2.a(verticalArrangement, centerHorizontally, composer, 48)
            val titleKeyHash = composer.P
            val titleLocals = composer.n()
            val titleMaterialized = S.a.d(composer, fullWidth)
            composer.W()
            if (composer.O_3) {
                composer.m(nodeFactory)
            } else {
                composer.f0()
            }
            G.d_2.U(composer, setMeasurePolicy, titlePolicy)
            G.d_2.U(composer, setLocals, titleLocals)
            if (composer.O_3 || composer.I() != titleKeyHash) {
                ComposeHelpers.applyKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
            }
            G.d_2.U(composer, setModifier, titleMaterialized)
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 56f))
            val titleStyle = AppTypography.title
            val colorSchemeLocal = D.n0.a
            // The title color is field `o` of the `D.l0_2` value read from `D.n0.a`. The profile
            // name below passes that same field with 0.7f into `Z.r_2.b`.
            val titleColor = (composer.l(colorSchemeLocal) as D.l0_2).o
            val titleAlign = K0.i_2(3)
            D.W3.b(title, null, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                1572864, 65018)
            // The second text line is `uiState.profile.name`, sized by `K1.b_2.a0(28)` with no
            // style passed.
            val profileName = settings.profile.name
            val profileNameSize = K1.b_2.a0(28)
            D.W3.b(profileName, null, Z.r_2.b(0.7f, (composer.l(colorSchemeLocal) as D.l0_2).o), profileNameSize, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
            composer.q(true)
            composer.q(true)

            // Content box holding the tile list, the drag preview and the done button
            val contentModifier = r.s_2.b(fullWidth)
            composer.T(-1186640333)
            // `PositionTrackingLambda(source, 3, scrollState)` is built only when `composer.I()`
            // returns the value in `empty`. Otherwise the returned value is used as is, so the
            // `source` and `scroll` captured at first build stay in it.
            var positionCallback = composer.I()
            val empty = G.l_2.a
            val scroll = scrollState
            if (positionCallback === empty) {
                positionCallback = PositionTrackingLambda(source, 3, scroll)
                composer.c0(positionCallback)
            }
            val onContentPositioned = positionCallback as (Any?) -> Unit
            composer.q(false)
            val positionedModifier = androidx.compose.ui.layout.a.d(contentModifier, onContentPositioned)
            val contentPolicy = r.o_2.e(topStart, false)
            val contentKeyHash = composer.P
            val contentLocals = composer.n()
            val contentMaterialized = S.a.d(composer, positionedModifier)
            composer.W()
            if (composer.O_3) {
                composer.m(nodeFactory)
            } else {
                composer.f0()
            }
            G.d_2.U(composer, setMeasurePolicy, contentPolicy)
            G.d_2.U(composer, setLocals, contentLocals)
            if (composer.O_3 || composer.I() != contentKeyHash) {
                ComposeHelpers.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            G.d_2.U(composer, setModifier, contentMaterialized)
            val expanded = isExpanded
            // `notExpanded` is both the second argument of `k0.y_2.a` and the first value given to
            // `ContentGestureLambda`, so the content gesture depends on `isExpanded` being false.
            val notExpanded = !(expanded.value as Boolean)
            composer.T(-1542489316)
            var errorCallback = composer.I()
            val error = errorState
            if (errorCallback === empty) {
                // `StateUpdateLambda(errorState, 6)` is built once, like the position callback,
                // and handed to the content gesture.
                errorCallback = StateUpdateLambda(error, 6)
                composer.c0(errorCallback)
            }
            val onErrorUpdate = errorCallback as (Any?) -> Unit
            var expandCallback = ComposeHelpers.nextReplaceGroupValue(-1542487390, composer, false)
            if (expandCallback === empty) {
                // This `ExpandStateLambda` uses 3; the done button below builds its own with 4
                // against the same `isExpanded` holder.
                expandCallback = ExpandStateLambda(expanded, 3)
                composer.c0(expandCallback)
            }
            val onExpand = expandCallback as () -> Unit
            composer.q(false)
            // `errorState` is the same holder read near the end as the drag preview `Pair`.
            val errorHolder: G.S0_2 = error
            val gestureModifier = k0.y_2.a(fullSize, notExpanded, ContentGestureLambda(notExpanded, onErrorUpdate, onExpand, null))
            val listScroll = insets
            // The list layout wraps the gesture modifier with `insets` through `L.r_2.M`, then
            // `b_2.k` with 20f and mask 2.
            val listModifier = androidx.compose.foundation.layout.b_2.k(L.r_2.M(gestureModifier, listScroll), 20f, 0.0f, 2)
            val listPolicy = r.q_2.a(verticalArrangement, centerHorizontally, composer, 48)
            val listKeyHash = composer.P
            val listLocals = composer.n()
            val listMaterialized = S.a.d(composer, listModifier)
            composer.W()
            if (composer.O_3) {
                composer.m(nodeFactory)
            } else {
                composer.f0()
            }
            G.d_2.U(composer, setMeasurePolicy, listPolicy)
            G.d_2.U(composer, setLocals, listLocals)
            if (composer.O_3 || composer.I() != listKeyHash) {
                ComposeHelpers.applyKeyHash(listKeyHash, composer, listKeyHash, setKeyHash)
            }
            G.d_2.U(composer, setModifier, listMaterialized)
            val spacing = 16f
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
            val gps = chartData
            val gpsValue = gps.primaryValue
            val trip = chartConfig
            val tripValue = trip.primaryValue
            // `StatsHeader` gets the GPS primary and secondary values and the trip primary and
            // detail values, in that order.
            DashboardComponents.StatsHeader(gpsValue, gps.secondaryValue, tripValue, trip.detailValue, composer, 0)
            composer.T(943937843)
            val messageList = messages
            // The message list and the 12 gap after it appear only when `messages` is non-empty.
            if (!messageList.isEmpty()) {
                DashboardComponents.MessageList(messageList, composer, 0)
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12f))
            }
            composer.q(false)
            val tileState = tiles
            val selected = selectedTile
            // `shown` keeps the order of `tiles.value`, filtered by `isTileShown` against
            // `selectedTile`.
            val shown = ArrayList<Any?>()
            for (item in tileState.value as List<*>) {
                if (DashboardComponents.isTileShown(selected, item as DashboardTile)) {
                    shown.add(item)
                }
            }
            // Hidden tiles are gathered only while `isExpanded` is true; otherwise `hidden` is the
            // empty `none`, so no separator or hidden tile is drawn.
            val editing = expanded.value as Boolean
            val none = emptyList<Any?>()
            val hidden: List<Any?>
            if (editing) {
                val others = ArrayList<Any?>()
                for (item in tileState.value as List<*>) {
                    if (!DashboardComponents.isTileShown(selected, item as DashboardTile)) {
                        others.add(item)
                    }
                }
                hidden = others
            } else {
                hidden = none
            }
            // "linie" marks the separator between the shown and the hidden tiles
            val entries = shown + (if (!hidden.isEmpty()) listOf<Any?>("linie") + hidden else none)
            composer.T(943968398)
            for (entry in entries) {
                // Each entry, the separator included, goes to `composer.R` with the same constant,
                // so only the entry value differs between iterations.
                composer.R(943969957, entry)
                if (entry == "linie") {
                    composer.T(-801646324)
                    DashboardComponents.TileDivider(S.a.b(modifier, TileModifier(true)), composer, 0)
                    composer.q(false)
                } else {
                    composer.T(-801376469)
                    val tile = entry as DashboardTile
                    // `isHidden` is false for every tile outside editing, because `hidden` is then
                    // empty.
                    val isHidden = hidden.contains(tile)
                    val active = activeTile
                    // The active tile is matched by identity against `activeTile.value`. A null
                    // value leaves every tile inactive.
                    val isActive = (active.value as DashboardTile?) === tile
                    val editingNow = expanded.value as Boolean
                    val tileModifier = S.a.b(modifier, TileModifier(!isActive))
                    composer.T(943993011)
                    val tileChanged = composer.g(tile)
                    var boundsCallback = composer.I()
                    val selectMap = onTileSelect
                    val dragMap = onTileDrag
                    // The bounds callback captures `onTileSelect`, the tile and `onTileDrag`. It
                    // is rebuilt when `composer.g(tile)` is true or the slot returns `empty`.
                    if (tileChanged || boundsCallback === empty) {
                        boundsCallback = TileBoundsLambda(selectMap, tile, dragMap, 5)
                        composer.c0(boundsCallback)
                    }
                    val onTileBounds = boundsCallback as (Any?) -> Unit
                    composer.q(false)
                    val boundsModifier = androidx.compose.ui.layout.a.d(tileModifier, onTileBounds)
                    val mapShown = mapVisible
                    val zIndex: Float
                    // Example: the active tile gets 1. The MAP tile also gets 1 while `mapVisible`
                    // is true, even when inactive. Every other tile gets 0.
                    if (!isActive && (tile != DashboardTile.MAP || !(mapShown.value as Boolean))) {
                        zIndex = 0.0f
                    } else {
                        zIndex = 1.0f
                    }
                    val layeredModifier = boundsModifier.e(ZIndexElement(zIndex))
                    composer.T(944005274)
                    val animation = dragState
                    // The graphics callback is rebuilt when any of the checks on `isActive`,
                    // `isHidden` or `dragState` returns true. It also captures `mapPosition`.
                    val layerChanged = composer.h(isActive) or composer.h(isHidden) or composer.i(animation)
                    var layerCallback = composer.I()
                    val position = mapPosition
                    if (layerChanged || layerCallback === empty) {
                        layerCallback = TileGraphicsLambda(isActive, isHidden, animation, position)
                        composer.c0(layerCallback)
                    }
                    val onLayer = layerCallback as (Any?) -> Unit
                    composer.q(false)
                    val graphicsModifier = androidx.compose.ui.graphics.a.a(layeredModifier, onLayer)
                    val editingKey = expanded.value as Boolean
                    val hiddenKey: Boolean = isHidden
                    composer.T(944022307)
                    val scale = scaleState
                    val scope = gestureDetector
                    val tileDensity = density
                    val haptics = hapticFeedback
                    val gestureChanged = composer.h(isHidden) or composer.g(tile) or composer.g(scale) or composer.i(scope) or
                        composer.d(tileDensity) or composer.i(haptics)
                    var gestureBlock = composer.I()
                    if (gestureChanged || gestureBlock === empty) {
                        // The drag gesture receives the holders themselves (`isExpanded`,
                        // `pressed`, `activeTile`, `mapPosition`, `trackState`, `tiles`,
                        // `selectedTile`) rather than their values. It also receives
                        // `gestureDetector`, `scaleState`, `onTileSelect`, `density` and
                        // `hapticFeedback`.
                        gestureBlock = TileDragGestureLambda(isHidden, expanded, tile, pressed, active, position, trackState, scope, scale,
                            tileState, selectMap, tileDensity, haptics, selected, null)
                        composer.c0(gestureBlock)
                    }
                    val onGesture = gestureBlock as Function2<Any?, Any?, Any?>
                    composer.q(false)
                    // The pointer element is given the editing flag and `isHidden` together with
                    // the gesture block and 4.
                    val pointerElement = SuspendPointerInputElement(editingKey, hiddenKey, onGesture, 4)
                    composer.T(944048544)
                    val clickHandler = onTileClick
                    val clickChanged = composer.g(clickHandler) or composer.g(tile)
                    var clickCallback = composer.I()
                    if (clickChanged || clickCallback === empty) {
                        // `TileCallbackLambda` gets 0 for the click and 1 for the long click
                        // below. Both are rebuilt when their handler or the tile check returns
                        // true.
                        clickCallback = TileCallbackLambda(clickHandler, tile, 0)
                        composer.c0(clickCallback)
                    }
                    val onClick = clickCallback as () -> Unit
                    composer.q(false)
                    composer.T(944050880)
                    val longClickHandler = onTileLongClick
                    val longClickChanged = composer.g(longClickHandler) or composer.g(tile)
                    var longClickCallback = composer.I()
                    if (longClickChanged || longClickCallback === empty) {
                        longClickCallback = TileCallbackLambda(longClickHandler, tile, 1)
                        composer.c0(longClickCallback)
                    }
                    val onLongClick = longClickCallback as () -> Unit
                    composer.q(false)
                    composer.T(944053654)
                    val sheet = sheetState
                    // An overlay is built only for the MAP tile when it is not hidden; every other
                    // tile passes null to `TileCard`.
                    val overlay: O.a?
                    if (tile == DashboardTile.MAP && !isHidden) {
                        overlay = O.f_2.b(1228541525, MapOverlayContent(listScroll, sheet, sheetPeek, haptics, mapLoaded, mapReady, zoomLevel,
                            rotation, dragMap, scroll, tilt, mapShown), composer)
                    } else {
                        overlay = null
                    }
                    composer.q(false)
                    // Every tile, whatever its type, gets a `TileContent` capturing the full set
                    // of settings, stats and callbacks, plus the sheet and `isExpanded` holders.
                    DashboardComponents.TileCard(editingNow, isHidden, graphicsModifier, pointerElement, onClick, onLongClick, overlay,
                        O.f_2.b(-1379880348,
                            TileContent(tile, cameraPosition, mapStyle, warnings, gps, settings, secondary, isOffline, trip, mapUiSettings,
                                isLoading, isEnabled, onMapClick, onRetry, onDismissSheet, pendingItem, subtitle, onItemAction, sheet,
                                expanded), composer), composer, 12582912)
                    // Each tile is followed by a 12 gap. The separator gets none.
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12f))
                    composer.q(false)
                }
                composer.q(false)
            }
            composer.q(false)
            // The end space is 112 while expanded (when the done button is drawn) and 16
            // otherwise.
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, if (expanded.value as Boolean) 112f else spacing))
            composer.q(true)
            // `errorState` is expected to hold null or a Pair. The first element is cast to
            // `Y.c_2` for its `a_2`. The second goes through `Number.toFloat`, so any numeric type
            // is accepted.
            val dragPreview = errorHolder.value as Pair<*, *>?
            composer.T(-1542252582)
            if (dragPreview != null) {
                DashboardComponents.DragPreview((dragPreview.first as Y.c_2).a_2, (dragPreview.second as Number).toFloat(), composer, 0)
            }
            composer.q(false)
            composer.T(-1542249851)
            // The done button exists only while expanded. Its `ExpandStateLambda(isExpanded, 4)`
            // callback is built once and then reused.
            if (expanded.value as Boolean) {
                val doneShape = u.e_2.a
                val doneColor = (composer.l(D.n0.a) as D.l0_2).a
                // The done modifier aligns with `S.b_2.k`, passes 24f as the fourth value to
                // `b_2.m` with mask 7, then applies `c_2.j` with 72f.
                val doneModifier = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.b_2.m(boxScope.a(S.b_2.k), 0.0f, 0.0f, 0.0f, 24f, 7), 72f)
                composer.T(-1542247581)
                var collapseCallback = composer.I()
                if (collapseCallback === empty) {
                    collapseCallback = ExpandStateLambda(expanded, 4)
                    composer.c0(collapseCallback)
                }
                val onCollapse = collapseCallback as () -> Unit
                composer.q(false)
                D.q1_2.a(onCollapse, doneModifier, doneShape, doneColor, 0L, null, null, DashboardSingletons.doneButtonContent, composer,
                    12582918, 112)
            }
            composer.q(false)
            composer.q(true)
            composer.q(true)
        } else {
            // Reached only in the skip case described at the top of invoke.
            composer.N()
        }
    }

}

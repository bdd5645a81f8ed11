@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.battery.BatteryData
import app.battery.ChargeState
import app.battery.RangeEstimate
import app.settings.Settings
import app.trip.TripStats
import de.dalrafen.boatspeedy.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import location.GpsState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/*
 * SettingsScreens: what the first commit's speed dashboard calls and the build lacks. Its body is
 * DashboardContent.kt (HomeScreen creates it), the MAP tile's frame TileFrameContent with DashboardCardLambda, the
 * tiles' placement animation ExpandedModifier. Names that stand in the build under another name point at it; the
 * rest is written from the callers.
 */

/** DashboardContent's names of build classes. */
typealias DashboardTile = ActionTarget
typealias TileModifier = ExpandedModifier
typealias StateUpdateLambda = StateSetterConsumer
typealias ExpandStateLambda = StateSetAction
typealias TileBoundsLambda = ActionCallbacks
typealias TileGraphicsLambda = ScaleGraphicsBlock
typealias MapOverlayContent = TileFrameContent

/** A tile's click handler bound to the tile (CallbackInvoker: kind 0 click, 1 long click). */
@Suppress("UNCHECKED_CAST")
fun TileCallbackLambda(handler: Function1<*, *>, tile: ActionTarget, kind: Int): CallbackInvoker =
    CallbackInvoker(asSetter(handler as (Any?) -> Unit), tile, kind)

/** A tile's body: the first commit's ScreenContent with the dashboard's values (the same 20, in its order). */
@Suppress("UNCHECKED_CAST")
fun TileContent(
    tile: ActionTarget, charge: ChargeState, range: RangeEstimate?, track: List<*>, gps: GpsState, settings: Settings,
    onOpenMap: () -> Unit, tripRunning: Boolean, stats: TripStats, battery: BatteryData?, autoPaused: Boolean,
    tripPaused: Boolean, onSetPaused: Function1<*, *>, onStopTrip: () -> Unit, onStartTrip: () -> Unit,
    batteryOptions: List<*>, dashboardBattery: String, onSelectBattery: Function1<*, *>, mapSize: G.S0_2, editing: G.b0_2,
): ScreenContent = ScreenContent(
    tile, charge, range, track, gps, settings, asAction(onOpenMap), tripRunning, stats, battery, autoPaused, tripPaused,
    asSetter(onSetPaused as (Any?) -> Unit), asAction(onStopTrip), asAction(onStartTrip), batteryOptions, dashboardBattery,
    asSetter(onSelectBattery as (Any?) -> Unit), mapSize, editing,
)

/** No setting of the first commit stores a compact dashboard, so the header always offers the live map. */
val Settings.compactMode: Boolean get() = false

/** The speed unit as the dashboard names it under the speed: its symbol. */
class SpeedProfile(@JvmField val name: String)

val Settings.profile: SpeedProfile get() = SpeedProfile(unit.symbol)

/** The stats line's values (DashboardComponents.StatsHeader): the fix, its accuracy, the trip's distance and time. */
val GpsState.primaryValue: Boolean get() = hasFix
val GpsState.secondaryValue: Float? get() = accuracy
val TripStats.primaryValue: Double get() = distanceM
val TripStats.detailValue: Long get() = elapsedMs

/** The icons of the dashboard's header and its done button. */
object DashboardSingletons {
    @JvmField
    val navigateUpButtonContent: O.a = O.a(-1_180_624_219, menuIcon, false)

    @JvmField
    val secondaryButtonContent: O.a = O.a(1_503_117_902, liveMapIcon, false)

    @JvmField
    val doneButtonContent: O.a = O.a(-1_040_532_337, doneIcon, false)
}

private val menuIcon: @Composable () -> Unit = { Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.menu)) }
private val liveMapIcon: @Composable () -> Unit = { Icon(Icons.Filled.Place, contentDescription = stringResource(R.string.live_map)) }
private val doneIcon: @Composable () -> Unit = { Icon(Icons.Filled.Done, contentDescription = stringResource(R.string.done)) }

/**
 * The dashboard's hold gesture (pointer input of the tile list while not editing): the first commit's StartTrackingJob,
 * whose progress (press point and 0..1, null at the end) goes to [onProgress] as the drag preview's pair and which
 * runs [onComplete] (editing on) after 3 s.
 */
class ContentGestureLambda(
    private val enabled: Boolean,
    private val onProgress: (Any?) -> Unit,
    private val onComplete: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = suspend {
        val job = StartTrackingJob(enabled, { hold -> onProgress(hold?.let { Pair(Y.c_2(packed(it.first)), it.second) }) }, onComplete)
        with(job) { (scope as PointerInputScope).run() }
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/** A tile's drag to reorder while editing (pointer input keyed on editing and hidden): RouteUpdateCoroutine's updateRoute. */
class TileDragGestureLambda(
    private val hidden: Boolean,
    private val editing: G.b0_2,
    private val tile: ActionTarget,
    private val job: G.b0_2,
    private val dragged: G.b0_2,
    private val offset: G.e0_2,
    private val dragging: G.b0_2,
    private val scope: k2.d_2,
    private val storeOrder: G.b0_2,
    private val tiles: G.b0_2,
    private val heights: Q.w_2,
    private val density: Float,
    private val haptics: g0.a,
    private val settings: G.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (Any?, Continuation<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Continuation<Any?>): Any? = suspend {
        (receiver as PointerInputScope).updateRoute(
            hidden, editing as androidx.compose.runtime.MutableState<Boolean>, tile, job, dragged, offset, dragging, scope,
            storeOrder, tiles, heights, density, haptics, settings,
        )
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * ExpandedModifier's offset: the element's offset from its place in the parent ([placed], an L0.i_2 that onPlaced
 * stores) while an IntOffset animatable ([animState], made at the first place) follows the place; when [enabled] it
 * springs there (AnimateOffsetAction's animateOffset), else it jumps.
 */
class RouteFlagEffect(
    private val animState: G.b0_2,
    private val scope: k2.d_2,
    private val enabled: Boolean,
    private val placed: G.b0_2,
) : U1.c_2<Density, IntOffset> {
    @Suppress("UNCHECKED_CAST")
    override fun o(p1: Density): IntOffset {
        val packed = (placed.value as? L0.i_2)?.a ?: return IntOffset.Zero
        val target = IntOffset((packed shr 32).toInt(), packed.toInt())
        val anim = animState.value as Animatable<IntOffset, AnimationVector2D>?
            ?: Animatable(target, IntOffset.VectorConverter).also { animState.value = it }
        if (anim.targetValue != target) {
            scope.launch { if (enabled) animateOffset(anim, target) else anim.snapTo(target) }
        }
        return anim.value - target
    }
}

/** The MAP tile's size step (Settings.mapTileSize, 0..2) nearest to a size between steps. */
object CardIndex {
    @JvmStatic
    fun of(progress: Float): Int = progress.roundToInt().coerceIn(0, 2)
}

/** The top of the MAP tile in the window: its top in the tile list ([tops]) less the list's scroll, plus the list's top ([listTop]). */
fun contentOffset(tops: Map<*, *>, scroll: n.t0_2, listTop: MutableFloatState): Float =
    ((tops[ActionTarget.MAP] as? Float) ?: 0f) - scroll.value + listTop.floatValue

/**
 * A step of a drag on the MAP tile's frame (TileFrameContent; DashboardCardLambda took its start): the pointer's y
 * ([pointer], in the root from the press) moves on, and the size step follows it (updateEndRowTarget).
 */
class TileDragLambda(
    private val step: Float,
    private val size: G.b0_2,
    private val pointer: G.e0_2,
    private val edge: G.e0_2,
    private val listTop: G.e0_2,
    private val tops: Q.w_2,
    private val haptics: g0.a,
    private val scroll: n.t0_2,
) : V1.h_2(1, V1.i_2::class.java, "mapFrameDrag", "DashboardScreen\$mapFrameDrag(F)V", 0), U1.c_2<Any?, Any?> {
    override fun o(p1: Any?): Any? {
        pointer.g(pointer.f() + (p1 as Float))
        updateEndRowTarget(step, size, pointer, edge, listTop, tops, haptics, scroll.real)
        return Unit
    }
}

/** The MAP tile's size while its frame is dragged, in steps: where the pointer holds the frame's edge, less the tile's top. */
fun frameSize(edge: MutableFloatState, pointer: MutableFloatState, tops: Map<*, *>, scroll: n.t0_2, listTop: MutableFloatState, step: Float): Float =
    (edge.floatValue + pointer.floatValue - contentOffset(tops, scroll, listTop)) / step

/** The end of a drag on the MAP tile's frame: the frame is let go ([resizing] off) and its size step is stored ([store]). */
class TileClickAction(
    private val size: G.b0_2,
    private val resizing: G.b0_2,
    private val store: G.b0_2,
) : V1.h_2(0, V1.i_2::class.java, "mapFrameEnd", "DashboardScreen\$mapFrameEnd()V", 0), U1.a<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun c(): Any? {
        resizing.value = false
        (store.value as (Int) -> Unit)(size.value as Int)
        return Unit
    }
}

/**
 * The MAP tile's frame (TileFrameContent): a grip at the tile's bottom edge; dragging it up or down resizes the tile
 * ([onStart] with the press's y in the root, as the list's top is held, [onDrag] with each step's y, [onEnd]). The [size] step is shown by the
 * tile itself.
 */
@Composable
fun TileFrameBody(scope: BoxScope, @Suppress("UNUSED_PARAMETER") size: Int?, onStart: (Float) -> Unit, onDrag: (Float) -> Unit, onEnd: () -> Unit) {
    val drag by rememberUpdatedState(onDrag)
    val start by rememberUpdatedState(onStart)
    val end by rememberUpdatedState(onEnd)
    val top = remember { mutableFloatStateOf(0f) }
    val description = stringResource(R.string.dashboard_resize_map)
    with(scope) {
        Box(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(28.dp)
                .semantics { contentDescription = description }
                .onGloballyPositioned { top.floatValue = it.positionInRoot().y }
                .pointerInput(Unit) {
                    detectVerticalDragGestures(onDragStart = { start(top.floatValue + it.y) }, onDragEnd = { end() }, onDragCancel = { end() }) { change, dy ->
                        change.consume()
                        drag(dy)
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            Box(Modifier.size(40.dp, 4.dp).background(MaterialTheme.colorScheme.outline, RoundedCornerShape(2.dp)))
        }
    }
}

/** The line under the speed: the GPS fix (waiting, or its accuracy) and, once a trip has run, its distance and time. */
@Composable
fun StatsHeader(hasFix: Boolean, accuracy: Float?, distanceM: Double, elapsedMs: Long) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        val gps = when {
            !hasFix -> stringResource(R.string.anchor_no_fix)
            accuracy != null -> stringResource(R.string.dashboard_accuracy, accuracy.roundToInt())
            else -> null
        }
        gps?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        if (elapsedMs > 0) {
            Text(
                stringResource(R.string.dashboard_trip_line, AppActions.formatDistance(distanceM), AppActions.formatDurationMs(elapsedMs)),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/** The weather warnings: the first commit's warnings card (WarningListContent kind 1: each one's title, message and time). */
@Composable
fun MessageList(messages: List<*>) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)) {
        WarningListContent(messages, 1).j(r.ColumnScopeRef.a, G.p_2.wrap(currentComposer), 0)
    }
}

/** The line between the shown and the hidden tiles while editing. */
@Composable
fun TileDivider(modifier: Modifier) {
    HorizontalDivider(modifier.padding(vertical = 8.dp))
}

/**
 * One dashboard tile: [content] (dimmed when [hidden]), the MAP tile's frame ([overlay]) and, while [editing], a
 * button that hides ([onHide]) or shows again ([onShow]) the tile. [layer] places and draws it, [pointer] drags it.
 */
@Composable
fun TileCard(editing: Boolean, hidden: Boolean, layer: Modifier, pointer: Modifier, onHide: () -> Unit, onShow: () -> Unit, overlay: O.a?, content: O.a) {
    Box(layer.then(pointer).fillMaxWidth()) {
        Box(Modifier.alpha(if (hidden) 0.5f else 1f)) { content.k(G.p_2.wrap(currentComposer), 0) }
        overlay?.j(androidx.compose.foundation.layout.a.a, G.p_2.wrap(currentComposer), 0)
        if (editing) {
            IconButton(onClick = if (hidden) onShow else onHide, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(
                    if (hidden) Icons.Filled.Add else Icons.Filled.Close,
                    contentDescription = stringResource(if (hidden) R.string.dashboard_show_tile else R.string.dashboard_hide_tile),
                )
            }
        }
    }
}

/** A label over its value, one of a tile's values side by side; [emphasized] larger, [warning] in the error colour. */
@Composable
fun ValueCell(label: String, value: String, emphasized: Boolean, warning: Boolean) {
    Column(Modifier.padding(end = 16.dp)) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Text(
            value,
            style = if (emphasized) MaterialTheme.typography.titleLarge else MaterialTheme.typography.titleMedium,
            color = if (warning) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        )
    }
}

/** The hold's progress (0..1) as a ring around the pressed point ([position], a packed Offset in the list). */
@Composable
fun DragPreview(position: Long, progress: Float) {
    val radius = with(LocalDensity.current) { 28.dp.roundToPx() }
    CircularProgressIndicator(
        progress = { progress },
        modifier = Modifier
            .offset { IntOffset(Y.c_2.d(position).roundToInt() - radius, Y.c_2.e(position).roundToInt() - radius) }
            .size(56.dp),
    )
}

/** The dashboard's tiles that have a first-commit card body: the GPS, charging and range tiles (CardContentLambda). */
@Composable
fun TileBodyCard(kind: Int, value: Any?) {
    Card(Modifier.fillMaxWidth().padding(8.dp)) {
        CardContentLambda(kind, value).invoke(r.ColumnScopeRef.a, G.p_2.wrap(currentComposer), 0)
    }
}


/**
 * The speed dashboard (the screen switch's first screen): the first commit's DashboardContent in a Scaffold,
 * handed these values and the states of its tile editor: editing (a 3 s hold starts it, its done button ends it),
 * the hold's progress, the tile order (Settings.dashboardOrder, taken again while no tile is dragged:
 * SetIfNullCoroutine), the dragged tile with its offset and the job a drag start cancels, the tiles' wiggle while
 * editing (PulseAnimation), their heights and tops, the list's height and top, and the MAP tile's size step
 * (Settings.mapTileSize) with its frame's drag: the pointer in the grip, the press's y and the edge it holds. A drag's end stores the order through
 * [onSetOrder], the frame's end the size through [onSetMapTileSize]; [onHideTile]/[onShowTile] store a tile's
 * show-setting.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(
    speedText: String,
    gps: GpsState,
    settings: Settings,
    tripRunning: Boolean,
    tripStats: TripStats,
    tripPaused: Boolean,
    autoPaused: Boolean,
    battery: BatteryData?,
    range: RangeEstimate?,
    charge: ChargeState,
    warnings: List<*>,
    batteryOptions: List<*>,
    dashboardBattery: String,
    track: List<*>,
    onSelectBattery: (String) -> Unit,
    onSetPaused: (Boolean) -> Unit,
    onStartTrip: () -> Unit,
    onStopTrip: () -> Unit,
    onMenu: () -> Unit,
    onOpenMap: () -> Unit,
    onHideTile: (ActionTarget) -> Unit,
    onShowTile: (ActionTarget) -> Unit,
    onSetOrder: (String) -> Unit,
    onSetMapTileSize: (Int) -> Unit,
) {
    val density = LocalDensity.current.density
    val haptic = LocalHapticFeedback.current
    val haptics = remember(haptic) { object : g0.a { override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) = haptic.performHapticFeedback(hapticFeedbackType) } }
    val composition = rememberCoroutineScope()
    val scope = remember(composition) { k2.d_2(composition.coroutineContext) }
    val scroll = rememberScrollState()
    val listScroll = remember(scroll) { n.t0_2(scroll) }
    val step = 60f * density
    val editing = remember { state(false) }
    val tiles = remember { state(tileOrder(settings.dashboardOrder)) }
    val dragged = remember { state(null) }
    val size = remember { state(settings.mapTileSize) }
    val resizing = remember { state(false) }
    val pointer = remember { G.SnapshotFloatState(0f) }
    val edge = remember { G.SnapshotFloatState(0f) }
    val listTop = remember { G.SnapshotFloatState(0f) }
    val tops = remember { Q.w_2() }
    val heights = remember { Q.w_2() }
    val listHeight = remember { G.SnapshotIntState(0) }
    val offset = remember { G.SnapshotFloatState(0f) }
    val dragging = remember { state(false) }
    val press = remember { G.SnapshotFloatState(0f) }
    val mapSize = remember {
        G.S0_2.of(derivedStateOf { if (resizing.value == true) frameSize(edge, pointer, tops, listScroll, listTop, step) else (size.value as Int).toFloat() })
    }
    val wiggle = remember { m.d_2(0f, Float.VectorConverter, null, 0) }
    val current = remember { state(settings) }.apply { value = settings }
    val storeOrder = remember { state(null) }.apply { value = { order: Any? -> onSetOrder((order as List<*>).joinToString(",") { (it as ActionTarget).key }) } }
    val storeSize = remember { state(null) }.apply { value = onSetMapTileSize }
    LaunchedEffect(settings.dashboardOrder) {
        (SetIfNullCoroutine(tileOrder(settings.dashboardOrder), dragged, tiles, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    LaunchedEffect(settings.mapTileSize) { size.value = settings.mapTileSize }
    LaunchedEffect(editing.value) {
        PulseAnimation(wiggle.real as Animatable<Float, AnimationVector1D>, editing as MutableState<Boolean>).run()
    }
    LaunchedEffect(dragging.value, resizing.value) {
        // a tile (or the MAP tile's frame) held 40 dp below its top (at the pointer) within 64 dp of the list's edge,
        // moved 8 dp that way, scrolls the list up to 10 dp a frame
        EdgeSnapContinuation(
            tops as Map<ActionTarget, Float>, scroll, 40f * density, 64f * density, 8f * density, 10f * density, 64f * density,
            dragging as MutableState<Boolean>, resizing as MutableState<Boolean>, dragged as MutableState<ActionTarget?>, offset,
            pointer, listTop, press, listHeight, heights as Map<ActionTarget, Float>, density, haptics,
            tiles as MutableState<ActionTarget?>, current as MutableState<Boolean>, step, edge, size as MutableState<Boolean>,
        )
    }
    Scaffold { padding ->
        DashboardContent(
            onMenu, settings, onOpenMap, speedText, listHeight, listTop, listScroll, editing,
            remember { state(null) }, gps, tripStats, warnings, wiggle, storeOrder, scope, density, haptics, onHideTile, onShowTile,
            tiles, current, dragged, heights, tops, resizing, offset,
            remember { state(null) }, dragging, mapSize, step, storeSize, size, pointer,
            press, edge, charge, range, track, tripRunning,
            battery, autoPaused, tripPaused, onSetPaused, onStopTrip, onStartTrip, batteryOptions, dashboardBattery, onSelectBattery,
        ).invoke(r.K_2.of(padding)!!, G.p_2.wrap(currentComposer) as G.p_2, 0)
    }
}

/** An Offset packed as the files hold it (Y.c_2.a_2: x's bits high, y's low). */
internal fun packed(offset: Offset): Long = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

/** A state as the files hold it (mutableStateOf: G.b0_2, the real snapshot state). */
private fun state(value: Any?): G.b0_2 = G.SnapshotState(value, structuralEqualityPolicy())

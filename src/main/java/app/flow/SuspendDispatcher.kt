/*
 * Routes each value a flow delivers to a handler chosen by the integer mode fixed at construction,
 * and casts first and second to whatever that handler needs. Modes 0, 1, 2 and 6 react to
 * interaction events by updating press-related state on the objects passed in. Modes 3 and 4 test
 * values against a suspending predicate and throw to stop. Mode 5 turns subscription counts into a
 * single START command, and mode 7 decodes stored preferences into a Settings value. Any other
 * mode moves an Offset animatable. The instance holds only its three read-only fields, so all
 * changing state lives in first and second, which the caller shares with other code.
 */
package app.flow

import C.A
import C.E_2
import C.H_2
import C.b_2
import C.j_2
import C.w_2
import Z.r_2
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import app.battery.BmsType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import app.settings.AlarmSound
import app.settings.BankMode
import app.settings.CraftType
import app.settings.MapOrientation
import settings.MapStyle
import app.settings.SavedBattery
import app.settings.Settings
import app.settings.SettingsColor
import app.settings.SettingsKeys
import app.settings.SettingsMetric
import app.settings.ReloadAction
import app.settings.SettingsUnit
import settings.TextSize
import settings.UpdateInterval

import org.json.JSONArray

/**
 * Flow collector whose behaviour is chosen by [mode]; [first] and [second] hold what that behaviour works on.
 */
@Suppress("UNCHECKED_CAST")
class SuspendDispatcher(
    val first: Any?,
    val mode: Int,
    val second: Any?
) : FlowCollector<Any?> {

    /**
     * Fixes mode 4, so the collector stores the first value that matches the predicate into
     * result; result.element is written only on a match, so it keeps its earlier value if nothing
     * matches.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(predicate, 4, result)

    /** Emits [SharingCommand.START] once, as soon as there is a subscriber. */
    suspend fun onSubscriptionCount(count: Int) {
        // Counts of zero or less are ignored, and this code never resets the flag, so even if
        // subscribers leave and come back, the command goes out only once for each shared
        // BooleanRef.
        if (count > 0) {
            // first must be a Ref.BooleanRef and second a FlowCollector of SharingCommand; any
            // other type throws ClassCastException here.
            val started = first as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (second as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Every branch casts first, second and value without checks, so a mode paired with the wrong
     * argument types throws ClassCastException at its first cast, not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val interaction = value as Interaction
                val ripple = first as b_2
                if (interaction is PressInteraction.Press) {
                    // The object kept in ripple.k is made from ripple.j on the first press and
                    // cached there, so later presses reuse it.
                    var container = ripple.k
                    if (container == null) {
                        container = E_2.a(ripple.j)
                        ripple.k = container
                    }
                    // The hostView returned for this ripple is set up with the press and the
                    // ripple's current values, then stored in ripple.l so that a later Release or
                    // Cancel calls d on that same object.
                    val hostView = container.a(ripple)
                    hostView.b(
                        interaction,
                        ripple.f,
                        ripple.n,
                        ripple.o,
                        (ripple.h.value as r_2).a,
                        (ripple.i.value as j_2).d,
                        ripple.p
                    )
                    ripple.l.value = hostView
                } else if (interaction is PressInteraction.Release) {
                    (ripple.l.value as w_2?)?.d()
                } else if (interaction is PressInteraction.Cancel) {
                    (ripple.l.value as w_2?)?.d()
                } else {
                    // Any interaction other than the three press kinds goes to ripple.e, together
                    // with the scope held in second.
                    ripple.e.b(interaction, second as CoroutineScope)
                }
            }
            1 -> {
                val interaction = value as Interaction
                val node = first as A
                // Press, Release and Cancel all pass this test, because they are all
                // PressInteraction subtypes.
                if (interaction is PressInteraction) {
                    // Presses that arrive before the node has a size are kept for later.
                    if (node.y) {
                        node.J0(interaction)
                    } else {
                        node.z.a(interaction)
                    }
                } else {
                    // For interactions that are not presses, the H_2 object is built once from
                    // node.r and node.u and cached in node.v, so q0.g_2.m runs on the node only
                    // when that object is first created.
                    var stateLayer = node.v
                    if (stateLayer == null) {
                        stateLayer = H_2(node.r, node.u)
                        q0.g_2.m(node)
                        node.v = stateLayer
                    }
                    stateLayer.b(interaction, second as CoroutineScope)
                }
            }
            2 -> {
                val interaction = value as Interaction
                // The IntRef counts presses still down: Press adds one, Release or Cancel
                // subtracts one, and other interactions leave it alone. For example, two presses
                // and then one release leave 1, so pressed stays true.
                val pressCount = first as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = second as D.b4
                // node.s is written and q0.g_2.n is called only when the pressed state flips, so a
                // second press while already pressed triggers nothing.
                if (node.s != pressed) {
                    node.s = pressed
                    q0.g_2.n(node)
                }
            }
            3 -> {
                // Passes values on while the predicate holds, then aborts the flow.
                var passed = false
                // The predicate is a suspend function, so the check itself may suspend before the
                // value is sent downstream.
                if ((first as suspend (Any?) -> Boolean)(value)) {
                    (second as FlowCollector<Any?>).emit(value)
                    passed = true
                }
                if (!passed) {
                    // The first value that fails the predicate is not forwarded; the throw leaves
                    // emit at once.
                    throw j2.a(this)
                }
            }
            4 -> {
                // Keeps the first value that matches the predicate and aborts the flow.
                if ((first as suspend (Any?) -> Boolean)(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // Values that do not match return normally, so collection goes on until one
                    // matches; the result is written before the throw, so it is already set when
                    // control leaves emit.
                    throw j2.a(this)
                }
            }
            // The count may arrive as any Number; for example, a Long 3 becomes the Int 3 and
            // sends START if the flag is still clear.
            5 -> onSubscriptionCount((value as Number).toInt())
            6 -> {
                val interaction = value as Interaction
                // q.d_2 interactions are added to the list, and a q.e_2 removes the element held
                // in its a field; removing an absent element leaves the list unchanged. The
                // boolean state is written on every emission and is true while at least one entry
                // remains.
                val interactions = first as ArrayList<Interaction>
                if (interaction is q.d_2) {
                    interactions.add(interaction)
                } else if (interaction is q.e_2) {
                    interactions.remove(interaction.a)
                }
                (second as MutableState<Boolean>).value = !interactions.isEmpty()
            }
            7 -> {
                // Each setting falls back to a default when its key is absent. Each enum is read
                // with valueOf inside runCatching, so a stored name that matches no constant also
                // gives the default instead of throwing.
                val preferences = value as Preferences
                val speedUnit = preferences[SettingsKeys.SPEED_UNIT]
                    ?.let { runCatching { ReloadAction.valueOf(it) }.getOrNull() }
                    ?: ReloadAction.KMH
                // Numeric settings are clamped; for example, a stored 5 decimal places becomes 2,
                // and a stored -1 becomes 0.
                val decimalPlaces = (preferences[SettingsKeys.DECIMAL_PLACES] ?: 1).coerceIn(0, 2)
                val theme = preferences[SettingsKeys.THEME]
                    ?.let { runCatching { SettingsUnit.valueOf(it) }.getOrNull() }
                    ?: SettingsUnit.SYSTEM
                val keepScreenOn = preferences[SettingsKeys.KEEP_SCREEN_ON] ?: true
                val mapStyle = preferences[SettingsKeys.MAP_STYLE]
                    ?.let { runCatching { MapStyle.valueOf(it) }.getOrNull() }
                    ?: MapStyle.LIGHT
                val updateInterval = preferences[SettingsKeys.UPDATE_INTERVAL]
                    ?.let { runCatching { UpdateInterval.valueOf(it) }.getOrNull() }
                    ?: UpdateInterval.S30
                val speedWarningThreshold = (preferences[SettingsKeys.SPEED_WARNING_THRESHOLD] ?: 20).coerceIn(0, 50)
                val showSpeed = preferences[SettingsKeys.SHOW_SPEED] ?: true
                val showDistance = preferences[SettingsKeys.SHOW_DISTANCE] ?: true
                val showVoltage = preferences[SettingsKeys.SHOW_VOLTAGE] ?: true
                val showCurrent = preferences[SettingsKeys.SHOW_CURRENT] ?: true
                val showTemperature = preferences[SettingsKeys.SHOW_TEMPERATURE] ?: true
                val vesselName = preferences[SettingsKeys.VESSEL_NAME] ?: ""
                val batteryCount = preferences[SettingsKeys.BATTERY_COUNT] ?: 1
                val accentColor = preferences[SettingsKeys.ACCENT_COLOR]
                    ?.let { runCatching { SettingsColor.valueOf(it) }.getOrNull() }
                    ?: SettingsColor.BLUE
                val textSize = preferences[SettingsKeys.TEXT_SIZE]
                    ?.let { runCatching { TextSize.valueOf(it) }.getOrNull() }
                    ?: TextSize.NORMAL
                val autoConnect = preferences[SettingsKeys.AUTO_CONNECT] ?: true
                val lastDeviceAddress = preferences[SettingsKeys.LAST_DEVICE_ADDRESS] ?: ""
                val bankMode = preferences[SettingsKeys.BANK_MODE]
                    ?.let { runCatching { BankMode.valueOf(it) }.getOrNull() }
                    ?: BankMode.SINGLE
                // The battery list is stored as a JSON array of objects. Any error anywhere in it,
                // such as one entry without "address", discards every entry and leaves the list
                // empty, not just the bad entry.
                val batteriesJson = preferences[SettingsKeys.BATTERIES]
                var batteries: List<SavedBattery> = emptyList()
                if (batteriesJson != null) {
                    batteries = runCatching {
                        val array = JSONArray(batteriesJson)
                        (0 until array.length()).map { index ->
                            val json = array.getJSONObject(index)
                            val address = json.getString("address")
                            // A battery without a name takes its address as its name, and active
                            // defaults to true. A blank or missing bleName becomes null, and a
                            // missing or unknown bms name falls back to JBD.
                            val name = json.optString("name", json.getString("address"))
                            val active = json.optBoolean("active", true)
                            val bleName = json.optString("bleName")
                            val bmsName = json.optString("bms")
                            val bms = runCatching { BmsType.valueOf(bmsName) }.getOrNull() ?: BmsType.JBD
                            SavedBattery(address, name, active, if (!bleName.isBlank()) bleName else null, bms)
                        }
                    }.getOrDefault(batteries)
                }
                val selectedBattery = preferences[SettingsKeys.SELECTED_BATTERY] ?: ""
                val showNotifications = preferences[SettingsKeys.SHOW_NOTIFICATIONS] ?: true
                val currentThreshold = (preferences[SettingsKeys.CURRENT_THRESHOLD] ?: 0.05f).coerceIn(0.0f, 50.0f)
                val speedThreshold = (preferences[SettingsKeys.SPEED_THRESHOLD] ?: 0.14f).coerceIn(0.0f, 10.0f)
                val showGraph = preferences[SettingsKeys.SHOW_GRAPH] ?: true
                val demoMode = preferences[SettingsKeys.DEMO_MODE] ?: false
                val metricsValue = preferences[SettingsKeys.DASHBOARD_METRICS]
                // Metric names are split on commas, trimmed, and dropped when unknown; for
                // example, "SPEED, SOC,X" where X matches no constant gives the set of SPEED and
                // SOC. The four-metric default applies only when the key is absent.
                val metrics: Set<SettingsMetric> = if (metricsValue != null) {
                    metricsValue.split(',')
                        .mapNotNull { runCatching { SettingsMetric.valueOf(it.trim()) }.getOrNull() }
                        .toSet()
                } else {
                    setOf(SettingsMetric.SPEED, SettingsMetric.DISTANCE, SettingsMetric.CHARGE_AH, SettingsMetric.SOC)
                }
                val alarmEnabled = preferences[SettingsKeys.ALARM_ENABLED] ?: true
                val alarmSound = preferences[SettingsKeys.ALARM_SOUND]
                    ?.let { runCatching { AlarmSound.valueOf(it) }.getOrNull() }
                    ?: AlarmSound.SIRENE
                val lowSocAlarmEnabled = preferences[SettingsKeys.LOW_SOC_ALARM_ENABLED] ?: false
                val warningSound = preferences[SettingsKeys.WARNING_SOUND]
                    ?.let { runCatching { AlarmSound.valueOf(it) }.getOrNull() }
                    ?: AlarmSound.PIEP
                val lowSocThreshold = (preferences[SettingsKeys.LOW_SOC_THRESHOLD] ?: 0).coerceIn(0, 100)
                // The repeat interval is clamped to 5 through 1000, so a stored 2 seconds reads as
                // 5.
                val alarmRepeatSeconds = (preferences[SettingsKeys.ALARM_REPEAT_SECONDS] ?: 30).coerceIn(5, 1000)
                val anchorAlarmEnabled = preferences[SettingsKeys.ANCHOR_ALARM_ENABLED] ?: false
                val disconnectAlarmEnabled = preferences[SettingsKeys.DISCONNECT_ALARM_ENABLED] ?: true
                val disconnectAlarmSound = preferences[SettingsKeys.DISCONNECT_ALARM_SOUND]
                    ?.let { runCatching { AlarmSound.valueOf(it) }.getOrNull() }
                    ?: AlarmSound.SIRENE
                val alarmVibrate = preferences[SettingsKeys.ALARM_VIBRATE] ?: false
                val alarmInSilentMode = preferences[SettingsKeys.ALARM_IN_SILENT_MODE] ?: false
                val craftType = preferences[SettingsKeys.CRAFT_TYPE]
                    ?.let { runCatching { CraftType.valueOf(it) }.getOrNull() }
                    ?: CraftType.MOTORBOAT
                val showMap = preferences[SettingsKeys.SHOW_MAP] ?: true
                val mapOrientation = preferences[SettingsKeys.MAP_ORIENTATION]
                    ?.let { runCatching { MapOrientation.valueOf(it) }.getOrNull() }
                    ?: MapOrientation.NORTH
                // After this last read, all values go into Settings by position, so their order
                // must match its constructor. Swapping two values of the same type, such as two
                // Booleans, would still compile but would mix up the settings.
                val showTrack = preferences[SettingsKeys.SHOW_TRACK] ?: true
                (first as FlowCollector<Settings>).emit(
                    Settings(
                        speedUnit, decimalPlaces, theme, keepScreenOn, mapStyle, updateInterval,
                        speedWarningThreshold, showSpeed, showDistance, showVoltage, showCurrent, showTemperature,
                        vesselName, batteryCount, accentColor, textSize, autoConnect, lastDeviceAddress,
                        bankMode, batteries, selectedBattery, showNotifications, currentThreshold, speedThreshold,
                        showGraph, demoMode, metrics, alarmEnabled, alarmSound, lowSocAlarmEnabled, warningSound,
                        lowSocThreshold, alarmRepeatSeconds, anchorAlarmEnabled, disconnectAlarmEnabled,
                        disconnectAlarmSound, alarmVibrate, alarmInSilentMode, craftType, showMap,
                        mapOrientation, showTrack
                    )
                )
            }
            else -> {
                // Only modes outside 0 through 7 reach this branch; value must be an Offset, first
                // an Animatable and second a CoroutineScope.
                val target = value as Offset
                val animatable = first as Animatable<Offset, *>
                // Vertical moves between specified positions are animated, everything else jumps.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (second as CoroutineScope).launch {
                        // The animation runs in a new coroutine, so emit returns at once; a newer
                        // target can start another animateTo, and Animatable cancels the one
                        // already running.
                        animatable.animateTo(target)
                    }
                } else {
                    // snapTo suspends in place. For example, a move from (0,10) to (5,10) keeps y
                    // at 10 and so snaps, while (0,10) to (0,20) animates.
                    animatable.snapTo(target)
                }
            }
        }
    }
}

/*
 * Gathers static helpers for text layout, pointer input and power readings. The composable
 * functions pack their changed argument into a dirty bitmask. They skip their body when the bits
 * match a fixed pattern and composer.z() is true, then store an object holding their arguments on
 * the scope from composer.t(). selectionHandle builds its content lambda and hands it to
 * anchoredPopup. The power helpers filter enabled sources from PowerSettings, look up each one's
 * PowerStats in PowerHub, combine them by CombineMode and can turn energy and consumption into a
 * RangeEstimate. handleImage keeps one bitmap, canvas and draw scope in static fields that every
 * call shares.
 */
package app.layout.render

import A1.O_2

import C1.f2_2

import D.M0_2
import D.P2
import D.Z0_2

import android.graphics.Bitmap

import app.power.PowerHub
import app.power.PowerStats
import app.battery.RangeEstimate
import app.settings.CombineMode
import app.settings.PowerSettings

import java.util.concurrent.CancellationException

import m.u0_2

import p.D_2

import r0.K0_2
import r0.i0_2

import v.Q_2
import v.V_2
import v.b0_2

import z.E_2
import z.I_2

import ui.text.style.G_2
import ui.text.style.H_2

object LayoutHelpers {
    /**
     * Wraps content in P0.n_2.a, positioned by a z.i_2 built from alignment and offsetSource; that
     * provider is kept in the composer and rebuilt only when the alignment or offset slots mark a
     * change.
     */
    @JvmStatic
    fun anchoredPopup(offsetSource: z.j_2, alignment: S.d_2, content: O.a, composer: G.p_2, changed: Int) {
        composer.V(476043083)
        var dirty: Int
        // Each parameter owns a 3-bit slot (offsetSource in 0xe, alignment in 0x70, content in
        // 0x380); a slot already set by the caller is kept, otherwise the boolean from the
        // composer picks the higher (4, 32, 256) or lower (2, 16, 128) value.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composer.g(offsetSource) else composer.i(offsetSource)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(alignment)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(content)) 256 else 128)
        }
        // 0x93 keeps bit 0 plus bits 1, 4 and 7; it equals 146 only when bit 0 is clear and all
        // three slots hold their lower values 2, 16 and 128.
        if ((dirty and 0x93) == 146 && composer.z()) {
            composer.N()
        } else {
            val invalid = ((dirty and 0x70) == 32) or
                ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.g(offsetSource))
            var positionProvider = composer.I()
            if (invalid || positionProvider === G.l_2.a) {
                positionProvider = z.i_2(alignment, offsetSource)
                composer.c0(positionProvider)
            }
            // Shifting dirty left by 3 moves content's slot (0x380) into 0x1c00, the
            // fourth-parameter slot of the callee where content is passed; 0x180 fills the slot of
            // the P0.C_2 argument.
            P0.n_2.a(
                positionProvider as z.i_2,
                null,
                P0.C_2(false, true, true, 1, true, false),
                content,
                composer,
                ((dirty shl 3) and 0x1c00) or 0x180,
                2,
            )
        }
        val scope = composer.t()
        if (scope != null) {
            // The stored object captures the original changed value, not dirty, so a later rerun
            // starts from the caller's flags.
            scope.d = Z0_2(offsetSource, alignment, content, changed, 9)
        }
    }

    /**
     * Builds a z0.a from H0.d_2 over the text; bit 32 of defaultsMask swaps the given spanStyles
     * for the empty list I1.t_2.d.
     */
    @JvmStatic
    fun runMeasure(
        text: String,
        style: H_2,
        constraints: Long,
        density: L0.c_2,
        fontFamilyResolver: E0.e_2,
        spanStyles: List<*>,
        maxLines: Int,
        defaultsMask: Int,
    ): z0.a {
        val emptyList = I1.t_2.d
        val styles = if ((defaultsMask and 32) != 0) emptyList else spanStyles
        return z0.a(
            H0.d_2(text, style, styles, emptyList, fontFamilyResolver, density),
            maxLines,
            false,
            constraints,
        )
    }

    /**
     * Chooses left or right alignment from isStart, direction and crossed, then draws through
     * anchoredPopup with content from z.c_2 and a modifier carrying z.e_2 semantics.
     */
    @JvmStatic
    fun selectionHandle(
        offsetSource: z.j_2,
        isStart: Boolean,
        direction: K0.h_2,
        crossed: Boolean,
        size: Long,
        modifier: S.q_2,
        composer: G.p_2,
        changed: Int,
    ) {
        composer.V(-843755800)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composer.g(offsetSource) else composer.i(offsetSource)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(isStart)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(direction)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(crossed)) 2048 else 1024)
        }
        // The size slot (0x6000) is never compared; it is set to 0x2000 unconditionally and
        // cleared again from flags below.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.g(modifier)) 131072 else 65536)
        }
        // 0x12493 covers bit 0 and the lower bit of all six slots; 74898 is the same mask without
        // bit 0, so the body is skipped only when every slot holds its lower value.
        if ((0x12493 and dirty) == 74898 && composer.z()) {
            composer.N()
        } else {
            composer.P()
            val flags: Int
            if ((changed and 1) != 0 && !composer.y()) {
                composer.N()
                flags = dirty and 0xe000.inv()
            } else {
                flags = dirty and 0xe000.inv()
            }
            composer.r()
            // Example: Ltr with crossed false gives mirrored true, so the start handle is left
            // (S.a.b) and the end handle right (S.a.a); Rtl with crossed true gives the same
            // result.
            val mirrored = direction == K0.h_2.Ltr && !crossed || direction == K0.h_2.Rtl && crossed
            val isLeft = if (isStart) mirrored else !mirrored
            val alignment = if (isLeft) S.a.b else S.a.a
            val offsetFlags = flags and 0xe
            // composer.h(isLeft) is part of the test, so a change in the derived side also
            // rebuilds the stored semantics.
            val invalid = ((flags and 0x70) == 32) or
                (offsetFlags == 4 || (flags and 8) != 0 && composer.i(offsetSource)) or
                composer.h(isLeft)
            var semantics = composer.I()
            if (invalid || semantics === G.l_2.a) {
                semantics = z.e_2(offsetSource, isStart, isLeft)
                composer.c0(semantics)
            }
            val handleModifier = x0.i_2.a(modifier, false, semantics as U1.c_2<*, *>)
            val config = composer.l(i0_2.q) as K0_2
            // Only offsetSource's slot is forwarded; alignment and content get no flags, and 0x180
            // marks the content slot.
            anchoredPopup(
                offsetSource,
                alignment,
                O.f_2.b(280174801, z.c_2(config, size, isLeft, handleModifier, offsetSource), composer),
                composer,
                offsetFlags or 0x180,
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = z.d_2(offsetSource, isStart, direction, crossed, size, modifier, changed)
        }
    }

    /**
     * Places an r.c_2 element whose modifier is sized from z.x_2.a and z.x_2.b and combined with
     * P2(2, action, flag).
     */
    @JvmStatic
    fun handleSpacer(modifier: S.q_2, action: U1.a<*>, flag: Boolean, composer: G.p_2, changed: Int) {
        composer.V(2111672474)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(action)) 32 else 16)
        }
        // The flag slot is worked out here only for the skip test and is not written back to
        // dirty.
        if (((if ((changed and 0x180) == 0) dirty or (if (composer.h(flag)) 256 else 128) else dirty) and 0x93) == 146 && composer.z()) {
            composer.N()
        } else {
            r.c_2.a(
                composer,
                S.a.b(androidx.compose.foundation.layout.c_2.k(modifier, z.x_2.a, z.x_2.b), P2(2, action, flag)),
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = M0_2(modifier, action, flag, changed)
        }
    }

    /**
     * Emits one node with the measure policy E_2.a, the composer's locals and the materialized
     * modifier, then runs content inside it before closing with composer.q(true).
     */
    @JvmStatic
    fun layoutContainer(modifier: S.q_2, content: O.a, composer: G.p_2, changed: Int) {
        composer.V(-2105228848)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(content)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.z()) {
            composer.N()
        } else {
            val measurePolicy = E_2.a
            val hash = composer.P
            val locals = composer.n()
            val materialized = S.a.d(composer, modifier)
            val constructor = q0.k_2.b
            val contentFlags = ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380 or 6
            composer.W()
            // When composer.O_3 is true the node is created from q0.k_2.b; otherwise composer.f0()
            // is called instead.
            if (composer.O_3) {
                composer.m(constructor)
            } else {
                composer.f0()
            }
            G.d_2.U(composer, q0.k_2.f, measurePolicy)
            G.d_2.U(composer, q0.k_2.e, locals)
            val setHash = q0.k_2.g
            // The hash is written only on creation or when the stored value differs from it.
            if (composer.O_3 || composer.I() != hash) {
                O_2.q(hash, composer, hash, setHash)
            }
            G.d_2.U(composer, q0.k_2.d, materialized)
            content.k(composer, (contentFlags shr 6) and 0xe)
            composer.q(true)
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = P0.g_2(modifier, content, changed, 1)
        }
    }

    // Waits for an event in which every change passes the check.
    @JvmStatic
    suspend fun awaitMatchingEvent(scope: k0.C_2): k0.i_2 {
        // A failing change discards the whole event and the loop awaits another one; an event
        // whose change list is empty is returned at once.
        outer@ while (true) {
            val event = scope.b(k0.j_2.Main) as k0.i_2
            val changes = event.a as List<*>
            for (index in 0 until changes.size) {
                if (!k0.q_2.a(changes[index] as k0.s_2)) {
                    continue@outer
                }
            }
            return event
        }
    }

    /**
     * Returns G_2.b when either rectangle yields a range for which G_2.b(range) holds; otherwise
     * it joins the start of the first range with the end of the second.
     */
    @JvmStatic
    fun rangeBetween(layoutState: Q_2, startRect: Y.d_2, endRect: Y.d_2, granularity: Int): Long {
        val startRange = rangeInRect(layoutState, startRect, granularity)
        if (G_2.b(startRange)) {
            return G_2.b
        }
        val endRange = rangeInRect(layoutState, endRect, granularity)
        if (G_2.b(endRange)) {
            return G_2.b
        }
        // Ranges are packed longs: the high 32 bits carry the start and the low 32 bits the end,
        // so startRange with 5 in its high half and endRange with 12 in its low half give 5 and
        // 12.
        val start = (startRange shr 32).toInt()
        val end = (endRange and 0xffffffffL).toInt()
        return v1.d_2.b(Math.min(start, start), Math.max(end, end))
    }

    /**
     * Inside a line it compares layout.a at offset and offset - 1; at either edge it compares
     * layout.i and layout.a at the same offset, so offset - 1 is never read across a line edge.
     */
    @JvmStatic
    fun isDirectionBoundary(layout: ui.text.style.E_2, offset: Int): Boolean {
        val line = layout.e(offset)
        return if (offset != layout.h(line) && offset != layout.d(line, false)) {
            layout.a(offset) != layout.a(offset - 1)
        } else {
            layout.i(offset) != layout.a(offset)
        }
    }

    /**
     * Counts repeated clicks in clicks.a, picks z.m_2.d, e or f for counts 1, 2 or 3 and more,
     * and, if the manager can start, runs D_2.c with a p.b_2 callback.
     */
    @JvmStatic
    suspend fun handleRepeatedClick(scope: k0.C_2, observer: u0_2, clicks: Q.z_2, event: k0.i_2) {
        val previous = clicks.c as k0.s_2?
        val current = (event.a as List<*>)[0] as k0.s_2
        if (previous != null) {
            val elapsed = current.b - previous.b
            val config = clicks.b as K0_2
            // The count grows only when the gap is under config.e() and the move is under slop;
            // with two quick clicks close together it reaches 2 and z.m_2.e is used.
            if (elapsed < config.e()) {
                // When k0.q_2.e(previous.i, 2) holds, the slop is scaled by D_2.a_2.
                val slop = if (k0.q_2.e(previous.i, 2)) config.a() * D_2.a_2 else config.a()
                if (Y.c_2.c(Y.c_2.g(previous.c, current.c)) < slop) {
                    clicks.a++
                } else {
                    clicks.a = 1
                }
            } else {
                clicks.a = 1
            }
        } else {
            clicks.a = 1
        }
        // The previous change is updated before the start checks, so clicks still count when no
        // selection begins.
        clicks.c = current
        val first = (event.a as List<*>)[0] as k0.s_2
        val count = clicks.a
        val adjustment: f2_2 = if (count != 1) (if (count != 2) z.m_2.f else z.m_2.e) else z.m_2.d
        val position = first.c
        val manager = observer.d as I_2
        var started = false
        // Starting needs manager.h(), non-empty text from manager.j(), and a layout state whose
        // d() is not null.
        if (manager.h() && manager.j().a.a.length != 0) {
            val layoutState: Q_2? = manager.d
            if (layoutState != null && layoutState.d() != null) {
                manager.i?.b()
                manager.l = position
                // q is reset to -1 and l set to the press position before observer.o receives
                // them.
                manager.q = -1
                manager.f(true)
                observer.o(manager.j(), manager.l, true, adjustment)
                started = true
            }
        }
        if (!started) {
            return
        }
        val dragged = D_2.c(scope, first.a, p.b_2(observer, 16, adjustment)) as Boolean
        if (dragged) {
            val changes = scope.h.v.a as List<*>
            // After a completed drag, a() is called on each remaining change for which k0.q_2.b
            // holds.
            for (index in 0 until changes.size) {
                val change = changes[index] as k0.s_2
                if (k0.q_2.b(change)) {
                    change.a()
                }
            }
        }
    }

    /**
     * Drives one drag gesture on the observer. An early return calls no observer method; a false
     * result or a cancellation calls onCancel.
     */
    @JvmStatic
    suspend fun dragAfterDown(scope: k0.C_2, observer: b0_2, event: k0.i_2) {
        try {
            val down = I1.l_2.W(event.a as List<*>) as k0.s_2
            val change = D_2.b(scope, down.a) as k0.s_2? ?: return
            val position = change.c
            val config = scope.e()
            val slop = if (k0.q_2.e(down.i, 2)) config.a() * D_2.a_2 else config.a()
            // Continues only if the distance from the down position to the new position is below
            // slop.
            if (!(Y.c_2.c(Y.c_2.g(down.c, position)) < slop)) {
                return
            }
            observer.c(position)
            val dragged = D_2.c(scope, change.a, V_2(observer, 1)) as Boolean
            if (dragged) {
                val changes = scope.h.v.a as List<*>
                for (index in 0 until changes.size) {
                    val pending = changes[index] as k0.s_2
                    if (k0.q_2.b(pending)) {
                        pending.a()
                    }
                }
                observer.a()
            } else {
                observer.onCancel()
            }
        } catch (e: CancellationException) {
            observer.onCancel()
            throw e
        }
    }

    @JvmStatic
    fun enabledStats(settings: PowerSettings, hub: PowerHub): ArrayList<PowerStats> {
        val enabled = settings.sources.filter { it.enabled }
        val result = ArrayList<PowerStats>()
        for (source in enabled) {
            val stats = hub.entries[source.id]?.stats
            if (stats != null) {
                result.add(stats)
            }
        }
        return result
    }

    @JvmStatic
    fun aggregateStats(list: ArrayList<PowerStats>, mode: CombineMode): PowerStats {
        if (list.isEmpty()) {
            return PowerStats()
        }
        if (list.size == 1) {
            return I1.l_2.W(list) as PowerStats
        }
        val readings = list.mapNotNull { it.averagedValue }
        // averaged uses only non-null averagedValue readings and stays null when none exist; peak
        // is the largest peakValue.
        val averaged: Float? = if (readings.isEmpty()) null else I1.l_2.R(readings).toFloat()
        val peak = list.maxOf { it.peakValue }
        // The branch is chosen by ordinal, so reordering CombineMode's constants changes which
        // formula runs; any ordinal past 2 throws H1.d_2.
        return when (mode.ordinal) {
            0, 1 -> {
                val voltages = list.filter { it.voltage > 0f }.map { it.voltage.toDouble() }
                val remaining = list.sumOf { it.remaining.toDouble() }.toFloat()
                val capacity = list.sumOf { it.capacity.toDouble() }.toFloat()
                // Example: remaining 30 and 20 with capacity 100 each give 50 / 200 * 100 = 25
                // before X1.a.x.
                val percent = if (capacity > 0f) {
                    X1.a.x(remaining / capacity * 100f)
                } else {
                    // average of the reported percentages
                    val percents = list.map { it.percent }
                    var count = 0
                    var total = 0.0
                    for (value in percents) {
                        total += value.toDouble()
                        if (++count < 0) {
                            I1.m_2.K()
                        }
                    }
                    // The list has at least two items here, so count is never 0 and the NaN case
                    // is not reached.
                    X1.a.w(if (count == 0) Double.NaN else total / count)
                }
                val voltage = if (voltages.isEmpty()) 0f else I1.l_2.Q(voltages).toFloat()
                val current = list.sumOf { it.current.toDouble() }.toFloat()
                PowerStats(voltage, current, percent, remaining, capacity, peak, averaged)
            }
            2 -> {
                // Voltages add up, so two readings of 36 give 72; zero or negative voltages,
                // remainings and capacities are left out.
                val voltages = list.filter { it.voltage > 0f }.map { it.voltage.toDouble() }
                val remainings = list.filter { it.remaining > 0f }.map { it.remaining }
                val capacities = list.filter { it.capacity > 0f }.map { it.capacity }
                val voltage = voltages.sumOf { it }.toFloat()
                val current = I1.l_2.Q(list.map { it.current.toDouble() }).toFloat()
                val percent = list.minOf { it.percent }
                // remaining and capacity fall back to 0 when I1.l_2.f0 returns null.
                val remaining = I1.l_2.f0(remainings) ?: 0f
                val capacity = I1.l_2.f0(capacities) ?: 0f
                PowerStats(voltage, current, percent, remaining, capacity, peak, averaged)
            }
            else -> throw H1.d_2(0)
        }
    }

    @JvmStatic
    fun handleImage(density: W.c_2, radius: Float): Z.e_2 {
        // The side is twice the rounded-up radius, so radius 7.3 gives 16.
        val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
        var image = v1.d_2.b
        var canvas = v1.d_2.c
        var drawScope = v1.d_2.d
        // reuse the cached image while it is large enough
        if (image == null || canvas == null || size > image.a.width || size > image.a.height) {
            image = Z.G_2.f(size, size, 1)
            v1.d_2.b = image
            canvas = Z.G_2.a(image)
            v1.d_2.c = canvas
        }
        if (drawScope == null) {
            drawScope = b0.b_2()
            v1.d_2.d = drawScope
        }
        val layoutDirection = density.d.layoutDirection
        val bitmap: Bitmap = image.a
        val imageSize = L0.a.h(bitmap.width, bitmap.height)
        val drawParams = drawScope.d
        // The draw scope's density, direction, canvas and size are saved and restored after
        // drawing, so the shared scope is left as it was found.
        val savedDensity = drawParams.a
        val savedDirection = drawParams.b
        val savedCanvas = drawParams.c
        val savedSize = drawParams.d
        drawParams.a = density
        drawParams.b = layoutDirection
        drawParams.c = canvas
        drawParams.d = imageSize
        canvas.f()
        // The first call spans drawScope.c(), the whole image; the next two use radius for their
        // size and centre.
        b0.d_2.l(drawScope, Z.r_2.b, 0L, drawScope.c(), 0.0f, 58)
        b0.d_2.l(drawScope, Z.G_2.d(4278190080L), 0L, L0.a.h(radius, radius), 0.0f, 120)
        b0.d_2.e0(drawScope, Z.G_2.d(4278190080L), radius, L0.a.g(radius, radius), 120)
        canvas.b()
        drawParams.a = savedDensity
        drawParams.b = savedDirection
        drawParams.c = savedCanvas
        drawParams.d = savedSize
        return image
    }

    @JvmStatic
    fun estimateRange(remainingEnergy: Float, capacity: Float, percent: Int, consumption: Float, speed: Float?): RangeEstimate? {
        // m/s to km/h
        val speedKmh = (speed ?: 0.0f) * 3.6
        // Both consumption and the speed in km/h must be above 0.1; otherwise the result is null.
        if (!(consumption <= 0.1f) && !(speedKmh <= 0.1)) {
            val energy: Double
            if (remainingEnergy > 0.0f) {
                energy = remainingEnergy.toDouble()
            } else {
                if (!(capacity > 0.0f)) {
                    return null
                }
                // Without a positive remainingEnergy the energy is derived from capacity: capacity
                // 500 at percent 40 gives 200.
                energy = capacity * percent / 100.0
            }
            if (energy <= 0.0) {
                return null
            }
            // Example: 200 energy at consumption 400 lasts 0.5 h; at 5 m/s (18 km/h) the distance
            // is 9.
            val hours = energy / consumption
            return RangeEstimate(speedKmh * hours, hours)
        }
        return null
    }

    /**
     * Returns -1 when the position falls outside the line's bounds or the layout's d bound, each
     * widened by config.c(), or by 0 when config is null.
     */
    @JvmStatic
    fun lineAtPosition(layout: z0.m_2, position: Long, config: K0_2?): Int {
        val slop = if (config != null) config.c() else 0.0f
        val line = layout.c(Y.c_2.e(position))
        // Both coordinates of the position are checked: e against the chosen line's d and b
        // values, and d against 0 and layout.d.
        if (!(Y.c_2.e(position) < layout.d(line) - slop) && !(Y.c_2.e(position) > layout.b(line) + slop) &&
            !(Y.c_2.d(position) < -slop) && !(Y.c_2.d(position) > layout.d + slop)
        ) {
            return line
        }
        return -1
    }

    /**
     * Shifts rect by coordinates.q(0L), then asks the paragraphs for the range at the given
     * granularity with strategy C_2.b; a missing layout result or coordinates gives G_2.b.
     */
    @JvmStatic
    fun rangeInRect(layoutState: Q_2, rect: Y.d_2, granularity: Int): Long {
        val layoutResult = layoutState.d()
        val paragraphs = if (layoutResult != null) layoutResult.a_2.b else null
        val coordinates = layoutState.c()
        val strategy = ui.text.style.C_2.b
        return if (paragraphs != null && coordinates != null) {
            paragraphs.f(rect.i(coordinates.q(0L)), granularity, strategy)
        } else {
            G_2.b
        }
    }

    /**
     * An event with no changes returns true, since the loop never runs.
     */
    @JvmStatic
    fun allChangesOfTypeTwo(event: k0.i_2): Boolean {
        val changes = event.a as List<*>
        for (index in 0 until changes.size) {
            if (!k0.q_2.e((changes[index] as k0.s_2).i, 2)) {
                return false
            }
        }
        return true
    }

    // Unicode punctuation categories (dash, start, end, connector, other, initial and final quote).
    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    // Whitespace, including the no-break space.
    @JvmStatic
    fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
        return Character.isWhitespace(codePoint) || codePoint == 160
    }

    // Whitespace that is neither a line nor a paragraph separator nor '\n'.
    @JvmStatic
    fun isSpaceWithoutLineBreak(codePoint: Int): Boolean {
        if (isWhitespaceOrNbsp(codePoint)) {
            val type = Character.getType(codePoint)
            // '\n' is excluded by code point because its category is a control character rather
            // than a separator; '\r' and '\t' still return true.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun selectedStats(settings: PowerSettings, hub: PowerHub): PowerStats? {
        val enabled = settings.sources.filter { it.enabled }
        val selected = enabled.firstOrNull { it.id == settings.selectedSourceId }
        val entries = hub.entries
        if (selected != null) {
            return entries[selected.id]?.stats
        }
        // A disabled or missing selection falls back to combining all enabled stats with
        // settings.combineMode, and gives null when none are found.
        val stats = ArrayList<PowerStats>()
        for (source in enabled) {
            val sourceStats = entries[source.id]?.stats
            if (sourceStats != null) {
                stats.add(sourceStats)
            }
        }
        return if (stats.isNotEmpty()) aggregateStats(stats, settings.combineMode) else null
    }
}

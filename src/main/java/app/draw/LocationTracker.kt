package app.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import app.event.HitTestResult
import app.location.LocationContext
import app.util.InputResult
import app.util.Node
import app.util.NodeTree
import app.util.PendingNode

/**
 * Two library classes that R8 merged and the renamer called LocationTracker (app/flow/RippleController
 * imports it from here; app.location.LocationTracker is the app's own GPS feed):
 * - androidx.compose.ui.graphics.drawscope.DrawContext (the state layer's clip): getFontSize() is
 *   its packed size, getCanvas() its canvas, context its DrawTransform (a LocationContext whose
 *   delegate is this). It is an F0.o_2 (the files' minified DrawContext, written with the route
 *   part), which app.route.Helpers.resetAndSet restores the canvas and size through;
 * - androidx.compose.ui.input.pointer.HitPathTracker (pointer dispatch): manager holds the hit
 *   nodes, track adds a hit path for a pointer, commit dispatches an event's changes.
 */
open class LocationTracker(private val drawContext: DrawContext?) : F0.o_2 {
    constructor() : this(null)

    @JvmField
    val context: LocationContext = LocationContext(this)

    @JvmField
    val manager: NodeTree = NodeTree()

    @JvmName("getFontSize")
    fun getFontSize(): Size = drawContext!!.size

    fun getCanvas(): DrawCanvas = DrawCanvas(drawContext!!.canvas)

    /** F0.o_2.k: the canvas. */
    override fun k(): F0.CanvasRef = F0.CanvasRef(drawContext!!.canvas)

    /** F0.o_2.z: sets the packed size. */
    override fun z(size: Long) {
        drawContext!!.size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
    }

    /** addHitPath(pointerId, nodes, prunePointers): each hit node follows the pointer from now on. */
    fun track(pointerId: Long, hits: HitTestResult, prunePointers: Boolean) {
        val buffer = manager.buffer
        for (hit in hits) {
            var node: PendingNode? = null
            for (i in 0 until buffer.count) {
                val n = buffer.items[i] as PendingNode
                if (n.target === hit) node = n
            }
            if (node == null) {
                node = PendingNode(hit)
                buffer.add(node)
            }
            node.pointerIds.add(pointerId)
        }
    }

    /**
     * dispatchChanges(event, isInBounds): hands the event to every node that follows one of its
     * pointers; true when there was one. Pointers that went up are dropped afterwards.
     */
    fun commit(event: InputResult, isInBounds: Boolean): Boolean {
        val changes = event.nodes
        val buffer = manager.buffer
        var dispatched = false
        for (i in 0 until buffer.count) {
            val node = buffer.items[i] as PendingNode
            if (node.dispatch(event, isInBounds)) dispatched = true
        }
        for (j in 0 until changes.size()) {
            val change = changes.get(j) as Node
            if (!change.focused) {
                for (i in 0 until buffer.count) (buffer.items[i] as PendingNode).pointerIds.remove(change.key)
            }
        }
        return dispatched
    }
}

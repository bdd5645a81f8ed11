/*
 * Base input node for a ripple that draws, in order, the content, the controller's layer and the
 * subclass's own drawing, and hands device events to the subclass. onStart sets the size and the
 * radius from the density host, replays the events held in pendingEvents through dispatchEvent and
 * then empties the queue. ConnectedEvent goes to drawRipple with the current size and radius.
 * DisconnectedEvent and ErrorEvent go to removeRipple with their ripple. onReset passes a
 * RippleStartJob and the node's coroutine scope to f2.x_2.q.
 */
package app.flow;

import app.base.BaseInputNode;
import app.connection.ConnectionConfig;
import app.connection.DensityProvider;
import app.device.ConnectedEvent;
import app.device.DeviceFoundEvent;
import app.device.DisconnectedEvent;
import app.device.ErrorEvent;
import app.device.InteractionSource;
import app.event.DrawNode;
import app.event.DrawScope;
import app.event.EventBus;
import app.event.PointerNode;
import app.event.ResetNode;
import app.unit.Density;
import app.unit.SizeConversions;
import app.util.EventQueue;

public abstract class AbstractRipple extends BaseInputNode implements DrawNode, PointerNode, ResetNode {
    public RippleController controller;
    public float radius;
    public final InteractionSource source;
    public final boolean bounded;
    public final float maxRadius;
    public final DensityProvider config;
    public long timeMs;
    public boolean started;
    public final EventQueue pendingEvents;
    public final ConnectionConfig spec;

    public AbstractRipple(InteractionSource source, boolean bounded, float maxRadius, DensityProvider config, ConnectionConfig spec) {
        this.source = source;
        this.bounded = bounded;
        this.maxRadius = maxRadius;
        this.config = config;
        this.spec = spec;
        this.timeMs = 0;
        this.pendingEvents = new EventQueue();
    }

    @Override
    public final void onReset() {
        f2.x_2.q(this.getCoroutineScope(), null, 0, new RippleStartJob(this, null), 3);
    }

    public final void dispatchEvent(DeviceFoundEvent bleEvent) {
        if (bleEvent instanceof ConnectedEvent) {
            // Uses the size and radius that onStart set; before onStart they are still 0.
            this.drawRipple((ConnectedEvent) bleEvent, this.timeMs, this.radius);
            return;
        }
        if (bleEvent instanceof DisconnectedEvent) {
            this.removeRipple(((DisconnectedEvent) bleEvent).ripple);
            return;
        }
        if (bleEvent instanceof ErrorEvent) {
            this.removeRipple(((ErrorEvent) bleEvent).ripple);
        }
    }

    @Override
    public final void draw(DrawScope drawScope) {
        drawScope.drawContent();
        RippleController effect = this.controller;
        // With a null controller, only the content and drawContent are drawn.
        if (effect != null) {
            effect.draw(drawScope, this.radius, this.config.getDensity());
        }
        this.drawContent(drawScope);
    }

    @Override
    public final boolean shouldIgnore() {
        return false;
    }

    @Override
    public final void onStart(long size) {
        this.started = true;
        Density density = EventBus.getDensityHost(this).density;
        // timeMs holds the converted size, not a time, and drawRipple receives it as its size
        // argument.
        this.timeMs = SizeConversions.toSize(size);
        float maxRadius = this.maxRadius;
        // A NaN maxRadius means no explicit radius was given, so the radius is computed from
        // density, bounded and the size; otherwise maxRadius is converted to pixels.
        this.radius = Float.isNaN(maxRadius) ? RippleRadius.computeRadius(density, this.bounded, this.timeMs) : density.toPx(maxRadius);

        EventQueue queue = this.pendingEvents;
        Object[] items = queue.items;
        int size2 = queue.count;
        for (int i = 0; i < size2; i++) {
            this.dispatchEvent((DeviceFoundEvent) items[i]);
        }
        I1.k_2.L(queue.items, null, 0, queue.count);
        // Resetting the count after the loop keeps the same events from being replayed by a later
        // onStart.
        queue.count = 0;
    }

    public abstract void drawRipple(ConnectedEvent connectedEvent, long size, float radius);
    public abstract void removeRipple(ConnectedEvent connectedEvent);
    public abstract void drawContent(DrawScope drawScope);
}

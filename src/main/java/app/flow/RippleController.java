/*
 * Drives a state-layer ripple from a list of active interactions and an animatable alpha.
 * onInteraction appends start events and removes ended ones. When the entry it takes from that
 * list differs from current, it passes a target alpha and spec to a ScanFailureHandler, or a spec
 * to a ScanClearHandler, launched through f2.x_2.q. draw paints a black frame with the animated
 * alpha and clips it to the node size when pressHaptics is set. processInput and clearRipples read
 * the same fields through other types: the first dispatches input to touched nodes under a
 * re-entrance flag and returns a bit set, and the second empties the touched list and releases
 * buffered nodes.
 */
package app.flow;

import app.animation.Animatable;
import app.animation.AnimatableKt;
import app.animation.AnimationSpec;
import app.animation.Easings;
import app.color.BlackColorValue;
import app.device.AddDeviceEvent;
import app.device.CancelEvent;
import app.device.FocusEvent;
import app.device.PressEvent;
import app.device.ReleaseEvent;
import app.device.RemoveDeviceEvent;
import app.device.ScanEvent;
import app.device.UnfocusEvent;
import app.draw.DrawInfo;
import app.draw.RippleRenderer;
import app.event.DrawScope;
import app.event.EventSink;
import app.event.HitTestResult;
import app.input.InputContext;
import app.location.LocationContext;
import app.draw.LocationTracker;
import app.route.Helpers;
import app.layout.render.DispatchHolder;
import app.util.DistanceValue;
import app.util.InputResult;
import app.util.Node;
import app.util.NodeList;
import app.util.NodeTree;
import app.util.NodeUtils;
import app.util.PendingNode;
import app.util.SizeUtil;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RippleController {
    /**
     * This is the interaction the alpha was last animated for; onInteraction compares it with the
     * entry taken from the list and launches a job only when they differ.
     */
    public Object current;
    /**
     * In draw this flag selects clipping to the node size. processInput sets it for the length of
     * a dispatch, and clearRipples does nothing while it is set.
     */
    public boolean pressHaptics;
    public Object bleFeedback;
    public Object dotScale;
    public Object connectedCount;

    public RippleController(boolean pressHaptics, U1.a repeatedScanEvaluations) {
        this.pressHaptics = pressHaptics;
        this.bleFeedback = (V1.k_2) repeatedScanEvaluations;
        // The alpha starts at 0, so draw paints nothing until an animation job raises it.
        this.dotScale = AnimatableKt.createAnimatable(0.0f);
        this.connectedCount = new ArrayList();
    }

    public void draw(DrawScope drawScope, float alpha, long timeMs) {
        float value = ((Number) ((Animatable) this.dotScale).getValue()).floatValue();
        // A value of zero or less draws nothing; otherwise black with that alpha is painted.
        if (value > 0.0f) {
            long vColor = BlackColorValue.applyAlpha(value, timeMs);
            if (this.pressHaptics) {
                DrawInfo drawInfo = drawScope.info;
                float h = SizeUtil.width(drawInfo.getSize());
                long mSize = drawInfo.getSize();
                float height = SizeUtil.height(mSize);
                LocationTracker positionalThreshold = drawInfo.layoutTracker;
                long bits = positionalThreshold.getFontSize();
                // The canvas is saved before clipping, and Helpers.resetAndSet runs in finally
                // with the value read above, even if drawing throws.
                positionalThreshold.getCanvas().save();
                try {
                    ((LocationTracker) ((LocationContext) positionalThreshold.context).delegate)
                            .getCanvas()
                            .clipRect(0.0f, 0.0f, h, height, 1);
                    RippleRenderer.drawRippleFrame(drawScope, vColor, alpha, 0L, 124);
                } finally {
                    Helpers.resetAndSet(positionalThreshold, bits);
                }
            } else {
                RippleRenderer.drawRippleFrame(drawScope, vColor, alpha, 0L, 124);
            }
        }
    }

    public void onInteraction(ScanEvent interaction, f2.w_2 scope) {
        // Start events (FocusEvent, AddDeviceEvent, PressEvent) are appended, and end events
        // remove the object held in their key. Any other type returns without changing state.
        boolean isHovered = interaction instanceof FocusEvent;
        ArrayList interactions = (ArrayList) this.connectedCount;
        if (isHovered) {
            interactions.add(interaction);
        } else if (interaction instanceof UnfocusEvent) {
            interactions.remove(((UnfocusEvent) interaction).key);
        } else if (interaction instanceof AddDeviceEvent) {
            interactions.add(interaction);
        } else if (interaction instanceof RemoveDeviceEvent) {
            interactions.remove(((RemoveDeviceEvent) interaction).key);
        } else if (interaction instanceof PressEvent) {
            interactions.add(interaction);
        } else if (interaction instanceof ReleaseEvent) {
            interactions.remove(((ReleaseEvent) interaction).key);
        } else {
            if (!(interaction instanceof CancelEvent)) {
                return;
            }
            interactions.remove(((CancelEvent) interaction).key);
        }
        // For example, if current is null and the entry taken here is a newly added FocusEvent, a
        // job toward focusedAlpha with defaultSpec starts and current becomes that focus; a null
        // entry takes the clear branch.
        ScanEvent last = (ScanEvent) I1.l_2.d0(interactions);
        if (!Intrinsics.areEqual((ScanEvent) this.current, last)) {
            if (last != null) {
                CraftButtonDispose craftButtonDispose =
                        (CraftButtonDispose) ((U1.a) (V1.k_2) this.bleFeedback).c();
                // The target alpha follows the incoming event, not the entry taken above: Focus
                // gives focusedAlpha, AddDevice gives pressedAlpha, Press gives draggedAlpha, and
                // anything else gives 0.
                float finalAlpha =
                        isHovered
                                ? craftButtonDispose.focusedAlpha
                                : interaction instanceof AddDeviceEvent
                                        ? craftButtonDispose.pressedAlpha
                                        : interaction instanceof PressEvent
                                                ? craftButtonDispose.draggedAlpha
                                                : 0f;
                AnimationSpec animationSpec = LinkState.defaultSpec;
                boolean lastIsHover = last instanceof FocusEvent;
                // AddDevice and Press entries get AnimationSpec(45, Easings.standard, 2); focus
                // entries and all other entries keep defaultSpec.
                if (!lastIsHover) {
                    if (last instanceof AddDeviceEvent) {
                        animationSpec = new AnimationSpec(45, Easings.standard, 2);
                    } else if (last instanceof PressEvent) {
                        animationSpec = new AnimationSpec(45, Easings.standard, 2);
                    }
                }
                f2.x_2.q(
                        scope,
                        null,
                        0,
                        new ScanFailureHandler(this, finalAlpha, animationSpec, null),
                        3);
            } else {
                // With no entry left, a clear job is launched with a spec chosen from the
                // interaction being left.
                ScanEvent prevInteraction = (ScanEvent) this.current;
                AnimationSpec animationSpec2 = LinkState.defaultSpec;
                boolean prevIsHover = prevInteraction instanceof FocusEvent;
                AnimationSpec animationSpec3 = animationSpec2;
                // Only a previous PressEvent that is neither a FocusEvent nor an AddDeviceEvent
                // gets AnimationSpec(150, ...); every other case fades out with defaultSpec.
                if (!prevIsHover
                        && !(prevInteraction instanceof AddDeviceEvent)
                        && prevInteraction instanceof PressEvent) {
                    animationSpec3 = new AnimationSpec(150, Easings.standard, 2);
                }
                f2.x_2.q(
                        scope, null, 0, new ScanClearHandler(this, animationSpec3, null), 3);
            }
            // current changes only here, after a job was launched, so repeated events that leave
            // the same entry launch nothing.
            this.current = last;
        }
    }

    /**
     * Returns a bit set: 1 when the tracker commits the result, and 2 when the input was not
     * handled and some active touched node has a non-zero hash. A re-entrant call returns 0.
     */
    public int processInput(
            DispatchHolder tree, InputContext event, boolean pass) {
        HitTestResult currentInteraction = (HitTestResult) this.current;
        // Re-entrant calls are ignored while a dispatch is in progress.
        if (this.pressHaptics) {
            return 0;
        }
        try {
            this.pressHaptics = true;
            InputResult inputResult =
                    ((LocationContext) this.connectedCount).process(tree, event);
            NodeList touched = (NodeList) inputResult.nodes;

            // If no touched node is focused or invalid, every touched node is dispatched;
            // otherwise only the nodes that NodeUtils.isEligible accepts are dispatched.
            boolean noneFocusedOrInvalid = true;
            int touchedCount = touched.size();
            for (int j = 0; j < touchedCount; j++) {
                Node t = (Node) touched.get(j);
                if (t.focused || t.invalid) {
                    noneFocusedOrInvalid = false;
                    break;
                }
            }

            int touchedCount2 = touched.size();
            for (int k = 0; k < touchedCount2; k++) {
                LocationTracker tracker = (LocationTracker) this.dotScale;
                Node touchedItem = (Node) touched.get(k);
                if (noneFocusedOrInvalid || NodeUtils.isEligible(touchedItem)) {
                    boolean active = NodeUtils.isEnabled(touchedItem.state, 1);
                    ((EventSink) this.bleFeedback)
                            .dispatch(touchedItem.id, (HitTestResult) this.current, active, true);
                    if (!currentInteraction.isEmpty()) {
                        tracker.track(
                                touchedItem.key,
                                currentInteraction,
                                NodeUtils.isEligible(touchedItem));
                        currentInteraction.clear();
                    }
                }
            }

            LocationTracker tracker = (LocationTracker) this.dotScale;
            ((NodeTree) tracker.manager).flush();
            int committed = tracker.commit(inputResult, pass) ? 1 : 0;
            int moved = 0;
            if (!inputResult.handled) {
                int touchedCount3 = touched.size();
                for (int k = 0; k < touchedCount3; k++) {
                    Node touchedItem = (Node) touched.get(k);
                    if (!DistanceValue.isZero(NodeUtils.hash(touchedItem, true), 0L) && touchedItem.isActive()) {
                        moved = 2;
                        break;
                    }
                }
            }
            // For example, a commit plus an unhandled moving node gives 1 | 2 = 3, and handled
            // input gives at most 1.
            return committed | moved;
        } finally {
            // Clearing the flag in finally means an exception during dispatch does not block later
            // calls.
            this.pressHaptics = false;
        }
    }

    /**
     * This is skipped while processInput runs. Slots are nulled before the count is reset, so the
     * list keeps no references to old nodes, and each buffered pending node is released before the
     * buffer is cleared.
     */
    public void clearRipples() {
        if (!this.pressHaptics) {
            NodeList touched = (NodeList) ((LocationContext) this.connectedCount).delegate;
            int count = touched.count;
            Object[] items = touched.items;
            for (int i = 0; i < count; i++) {
                items[i] = null;
            }
            touched.count = 0;
            touched.dirty = false;

            LocationTracker tracker = (LocationTracker) this.dotScale;
            NodeTree tree = (NodeTree) tracker.manager;
            int bufferedLength = tree.buffer.count;
            Object[] listeners = tree.buffer.items;
            for (int i2 = 0; i2 < bufferedLength; i2++) {
                ((PendingNode) listeners[i2]).release();
            }
            ((NodeTree) tracker.manager).buffer.clear();
        }
    }

    /**
     * Leaves all fields null and pressHaptics false, so the fields must be set before draw,
     * onInteraction or processInput is called.
     */
    public RippleController() {}
}

package app.location;

import app.input.InputContext;
import app.layout.render.DispatchHolder;
import app.util.InputResult;
import app.util.Node;
import app.util.NodeList;

import java.util.List;

/**
 * Two library classes that R8 merged, under the name app.location.LocationContext (only the ripple
 * and pointer code of app/flow uses it):
 * - the DrawTransform of a DrawContext: delegate is the app.draw.LocationTracker it transforms;
 * - androidx.compose.ui.input.pointer.PointerInputChangeEventProducer: delegate is the
 *   NodeList of the pointers still down after the last event, and process produces an event's changes.
 */
public class LocationContext {
    public final Object delegate;

    public LocationContext(Object delegate) {
        this.delegate = delegate;
    }

    /** A producer of pointer changes, with no pointer down yet. */
    public LocationContext() {
        this(new NodeList());
    }

    /**
     * produce(event, positionCalculator): one change per pointer of the event (its primary, a List of
     * Node: key the pointer id, id the position, focused down); each takes its previous position and
     * down state from the last event. Pointers that are down are kept for the next event.
     */
    public InputResult process(DispatchHolder event, InputContext positions) {
        NodeList previous = (NodeList) delegate;
        NodeList changes = new NodeList();
        for (Object o : (List<?>) event.primary) {
            Node pointer = (Node) o;
            Node last = (Node) previous.find(pointer.key);
            changes.put(pointer.key, new Node(pointer.key, pointer.id, last == null ? pointer.id : last.id,
                    pointer.state, pointer.focused, last != null && last.focused));
            if (pointer.focused) {
                previous.put(pointer.key, pointer);
            } else {
                previous.remove(pointer.key);
            }
        }
        return new InputResult(changes);
    }
}

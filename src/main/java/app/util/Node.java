package app.util;

/**
 * androidx.compose.ui.input.pointer.PointerInputChange under the name app.util.Node: key is the
 * pointer id, id the packed position, previousPosition the last one, state the PointerType,
 * focused pressed, invalid previousPressed; isActive() is isConsumed.
 */
public class Node {
    public final long key;
    public final long id;
    public final long previousPosition;
    public final int state;
    public final boolean focused;
    public final boolean invalid;
    public boolean consumed;

    public Node(long key, long id, long previousPosition, int state, boolean focused, boolean invalid) {
        this.key = key;
        this.id = id;
        this.previousPosition = previousPosition;
        this.state = state;
        this.focused = focused;
        this.invalid = invalid;
    }

    public boolean isActive() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}

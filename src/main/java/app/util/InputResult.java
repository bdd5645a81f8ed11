package app.util;

/**
 * androidx.compose.ui.input.pointer.InternalPointerEvent under the name app.util.InputResult: nodes
 * are the changes by pointer id, handled is suppressMovementConsumption.
 */
public class InputResult {
    public final NodeList nodes;
    public boolean handled;

    public InputResult(NodeList nodes) {
        this.nodes = nodes;
    }
}

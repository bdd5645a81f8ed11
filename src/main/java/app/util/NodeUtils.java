package app.util;

/**
 * The PointerInputChange helpers of androidx.compose.ui.input.pointer (PointerEventKt, PointerType)
 * under the name app.util.NodeUtils.
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** changedToDownIgnoreConsumed: pressed now and not before. */
    public static boolean isEligible(Node change) {
        return !change.invalid && change.focused;
    }

    /** PointerType equality (1 is Touch). */
    public static boolean isEnabled(int type, int other) {
        return type == other;
    }

    /** positionChangeInternal(ignoreConsumed): the packed position change, zero for a consumed change unless ignored. */
    public static long hash(Node change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.consumed) {
            return 0L;
        }
        return L0.Units.offsetMinus(change.id, change.previousPosition);
    }
}

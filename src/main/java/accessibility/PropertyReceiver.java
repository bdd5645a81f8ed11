package accessibility;

/**
 * androidx.compose.ui.semantics.SemanticsPropertyReceiver for the tree's own semantics keys
 * (AccessibilityKey stands for SemanticsPropertyKey): set(key, value).
 */
public interface PropertyReceiver {
    void set(AccessibilityKey key, Object value);
}

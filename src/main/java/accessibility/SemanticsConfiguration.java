package accessibility;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx.compose.ui.semantics.SemanticsConfiguration for the tree's own semantics keys
 * (AccessibilityKey): the properties by key (props; d is the same map under R8's name) and the
 * merging and clearing flags.
 */
public final class SemanticsConfiguration implements PropertyReceiver {
    public final Map<AccessibilityKey, Object> props = new LinkedHashMap<>();
    public final Map<AccessibilityKey, Object> d = props;
    public boolean mergingEnabled;
    public boolean clearingSemantics;

    @Override
    public void set(AccessibilityKey key, Object value) {
        props.put(key, value);
    }
}

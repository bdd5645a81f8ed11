package G;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** The state that mutableStateOf makes for the files: the real snapshot state, under all names of MutableState (G.b0_2). */
public class SnapshotState extends SnapshotMutableStateImpl<Object> implements b0_2 {
    public SnapshotState(Object value, SnapshotMutationPolicy<Object> policy) {
        super(value, policy);
    }
}

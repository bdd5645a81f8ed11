package G;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** The files' "nothing remembered" sentinel type under the name G.PermissionDenied (see G.V_2). */
public class PermissionDenied extends V_2 {
    protected PermissionDenied(SnapshotMutationPolicy<?> policy) {
        super(policy);
    }
}

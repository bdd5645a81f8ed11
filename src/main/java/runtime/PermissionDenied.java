package runtime;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * The files' "nothing remembered" sentinel type under the name runtime.PermissionDenied (see
 * G.V_2); its object is G.l_2.a. The statics: empty is the real Composer.Empty, which the
 * real-named rememberedValue() returns; policy is structuralEqualityPolicy().
 */
public class PermissionDenied extends G.PermissionDenied {
    /** Composer.Empty */
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    /** structuralEqualityPolicy() */
    public static final G.V_2 policy = G.V_2.i;

    public PermissionDenied() {
        super(SnapshotStateKt.structuralEqualityPolicy());
    }
}

package G;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * androidx.compose.runtime.SnapshotMutationPolicy as the files hold it (G.V_2, an R8-merged class):
 * i is structuralEqualityPolicy(); the same class types the "nothing remembered" sentinel G.l_2.a,
 * which the composer's I() hands out for Composer.Empty.
 */
public class V_2 implements SnapshotMutationPolicy<Object> {
    /** structuralEqualityPolicy() */
    public static final V_2 i = new V_2(SnapshotStateKt.structuralEqualityPolicy());

    /** The real policy. */
    public final SnapshotMutationPolicy<Object> policy;

    @SuppressWarnings("unchecked")
    protected V_2(SnapshotMutationPolicy<?> policy) {
        this.policy = (SnapshotMutationPolicy<Object>) policy;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return policy.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return policy.merge(previous, current, applied);
    }

    /** The real policy behind a holder (structural for null). */
    @SuppressWarnings("unchecked")
    public static SnapshotMutationPolicy<Object> unwrap(Object policy) {
        if (policy instanceof V_2) {
            return ((V_2) policy).policy;
        }
        if (policy == null) {
            return (SnapshotMutationPolicy<Object>) SnapshotStateKt.structuralEqualityPolicy();
        }
        return (SnapshotMutationPolicy<Object>) policy;
    }

    @Override
    public String toString() {
        return this == l_2.a ? "Empty" : policy.toString();
    }
}

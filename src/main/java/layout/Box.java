package layout;

/** androidx.compose.foundation.layout.BoxKt under the name layout.Box (= r.o_2). */
public final class Box {
    private Box() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static r.PolicyRef measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return r.o_2.e(alignment, propagateMinConstraints);
    }
}

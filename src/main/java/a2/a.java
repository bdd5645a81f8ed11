/*
 * A closed Float range that wraps the range RangesKt.rangeTo builds and forwards every query to
 * it, so containment, emptiness and ordering follow the library's float rules.
 */
package a2;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges.ClosedFloatRange (what start..end gives for Floats) under its minified name; it
 * hands every member on to the real range.
 */
public final class a implements ClosedFloatingPointRange<Float> {
    private final ClosedFloatingPointRange<Float> range;

    public a(float start, float endInclusive) {
        this.range = RangesKt.rangeTo(start, endInclusive);
    }

    @Override
    public Float getStart() {
        return range.getStart();
    }

    @Override
    public Float getEndInclusive() {
        return range.getEndInclusive();
    }

    @Override
    public boolean contains(Float value) {
        return range.contains(value);
    }

    @Override
    public boolean isEmpty() {
        return range.isEmpty();
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return range.lessThanOrEquals(a, b);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers compare by their inner ranges; any other object is handed straight to the
        // inner range's equals.
        return other instanceof a ? range.equals(((a) other).range) : range.equals(other);
    }

    @Override
    public int hashCode() {
        // The hash is the inner range's, which keeps it consistent with equals between two
        // wrappers.
        return range.hashCode();
    }

    @Override
    public String toString() {
        return range.toString();
    }
}

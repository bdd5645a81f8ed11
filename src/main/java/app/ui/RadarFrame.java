/*
 * An immutable value of three strings: an ISO time, a label and a clock string. Equality and
 * hashing both use all three fields in the same order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RadarFrame {

    public final String timeIso;
    public final String label;
    public final String clock;

    public RadarFrame(String timeIso, String label, String clock) {
        // Only `label` is checked for null here; `timeIso` and `clock` are stored as given.
        Intrinsics.checkNotNullParameter(label, "label");
        this.timeIso = timeIso;
        this.label = label;
        this.clock = clock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RadarFrame)) {
                return false;
            }
            RadarFrame radarFrame = (RadarFrame) obj;
            if (!Intrinsics.areEqual(this.timeIso, radarFrame.timeIso)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.label, radarFrame.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clock, radarFrame.clock)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: `(timeIso.hash * 31 + label.hash) * 31 +
        // clock.hash`. It uses the same fields as `equals`, so equal frames hash equally.
        int i = this.timeIso.hashCode() * 31;
        int i1 = (this.label.hashCode() + i) * 31;
        return this.clock.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "RadarFrame(timeIso=" + this.timeIso + ", label=" + this.label + ", clock=" + this.clock + ")";
    }
}

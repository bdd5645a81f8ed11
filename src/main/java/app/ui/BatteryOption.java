/*
 * Immutable id and label pair with value equality. Both fields are required non-null, equals
 * compares id then label, and hashCode combines them as 31 times the id hash plus the label hash,
 * so equal options share a hash.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOption {

    public final String id;
    public final String label;

    public BatteryOption(String id, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryOption)) {
            return false;
        }
        BatteryOption batteryOption = (BatteryOption) other;
        if (!Intrinsics.areEqual(this.id, batteryOption.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, batteryOption.label);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, and because both are checked non-null in the
        // constructor no null guard is needed.
        return (this.id.hashCode() * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        return "BatteryOption(id=" + this.id + ", label=" + this.label + ")";
    }
}

/*
 * Holds one obstacle as a value with final fields, built on ButtonContentHolder, whose constructor
 * receives the phone text. Position is two doubles, kind and line are required, and the name,
 * hours, contact and size fields are optional strings. copy$default makes a changed copy, and
 * equals, hashCode and toString cover all fifteen fields.
 */
package app.route;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** One obstacle on the computed route (lock, weir, bridge, …): its position and [kind], its name,
 *  contact details, size limits and [cemt] class as given, its [line] geometry, whether it
 *  [isGate], and the [landingKind] of a landing. */
public final class Obstacle extends ButtonContentHolder {

    public final double lat;
    public final double lon;
    public final ObstacleKind kind;
    public final String name;
    public final String openingHours;
    public final String phone;
    public final String vhf;
    /**
     * The four size limits are held as String, so this class does no parsing or range check on
     * them; null means absent, and hashCode counts it as 0.
     */
    public final String maxLengthM;
    public final String maxWidthM;
    public final String clearanceHeightM;
    public final String clearanceWidthM;
    public final String cemt;
    /**
     * Never null: both the constructor and copy$default check it.
     */
    public final List line;
    public final boolean isGate;
    public final RampType landingKind;

    /**
     * Copies original at the new position d, d2. Each set bit keeps the original value and each
     * clear bit takes the argument: 8 name, 16 openingHours, 32 phone, 64 vhf, 128 maxLengthM, 256
     * maxWidthM, 2048 cemt, 4096 line. kind, both clearance fields, isGate and landingKind always
     * come from original. Example: i2 = 8 | 4096 keeps name and line and takes the other
     * bit-driven fields from the arguments, so a null str2 clears openingHours.
     */
    public static Obstacle copy$default(Obstacle original, double d, double d2, String str, String str2, String str3, String str4, String str5, String str6, String str7, List list, int i2) {
        str = (i2 & 8) != 0 ? original.name : str;
        str2 = (i2 & 16) != 0 ? original.openingHours : str2;
        str3 = (i2 & 32) != 0 ? original.phone : str3;
        str4 = (i2 & 64) != 0 ? original.vhf : str4;
        str5 = (i2 & 128) != 0 ? original.maxLengthM : str5;
        str6 = (i2 & 256) != 0 ? original.maxWidthM : str6;
        str7 = (i2 & 2048) != 0 ? original.cemt : str7;
        ObstacleKind kind = original.kind;
        List line = (i2 & 4096) != 0 ? original.line : list;
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(line, "line");
        return new Obstacle(
                d,
                d2,
                kind,
                str,
                str2,
                str3,
                str4,
                str5,
                str6,
                original.clearanceHeightM,
                original.clearanceWidthM,
                str7,
                line,
                original.isGate,
                original.landingKind
        );
    }

    /**
     * Checks the fifteen fields in declaration order and returns at the first mismatch; lat and
     * lon use Double.compare, so NaN matches NaN but 0.0 and -0.0 differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Obstacle)) {
            return false;
        }
        Obstacle obstacle = (Obstacle) obj;
        if (Double.compare(this.lat, obstacle.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, obstacle.lon) != 0) {
            return false;
        }
        if (this.kind != obstacle.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, obstacle.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openingHours, obstacle.openingHours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, obstacle.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vhf, obstacle.vhf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxLengthM, obstacle.maxLengthM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxWidthM, obstacle.maxWidthM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clearanceHeightM, obstacle.clearanceHeightM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clearanceWidthM, obstacle.clearanceWidthM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cemt, obstacle.cemt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.line, obstacle.line)) {
            return false;
        }
        if (this.isGate != obstacle.isGate) {
            return false;
        }
        if (this.landingKind != obstacle.landingKind) {
            return false;
        }
        return true;
    }

    /**
     * Starts from Double.hashCode(lat) times 31, then folds in each field in equals order with a
     * factor of 31; nullable strings and landingKind add 0 when null, and isGate goes through
     * Helpers.combineBooleanHash.
     */
    public int hashCode() {
        int result = Helpers.combineDoubleHash(this.lon, Double.hashCode(this.lat) * 31, 31);
        result = (this.kind.hashCode() + result) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.openingHours == null ? 0 : this.openingHours.hashCode())) * 31;
        result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        result = (result + (this.vhf == null ? 0 : this.vhf.hashCode())) * 31;
        result = (result + (this.maxLengthM == null ? 0 : this.maxLengthM.hashCode())) * 31;
        result = (result + (this.maxWidthM == null ? 0 : this.maxWidthM.hashCode())) * 31;
        result = (result + (this.clearanceHeightM == null ? 0 : this.clearanceHeightM.hashCode())) * 31;
        result = (result + (this.clearanceWidthM == null ? 0 : this.clearanceWidthM.hashCode())) * 31;
        result = (result + (this.cemt == null ? 0 : this.cemt.hashCode())) * 31;
        result = Helpers.combineBooleanHash((this.line.hashCode() + result) * 31, 31, this.isGate);
        return result + (this.landingKind != null ? this.landingKind.hashCode() : 0);
    }

    public Obstacle(double d, double d2, ObstacleKind obstacleKind, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, List list, boolean isGate, RampType rampType) {
        // The phone argument str3 goes to the ButtonContentHolder constructor before any field of
        // this class is set.
        super(str3);
        Intrinsics.checkNotNullParameter(obstacleKind, "kind");
        Intrinsics.checkNotNullParameter(list, "line");
        this.lat = d;
        this.lon = d2;
        this.kind = obstacleKind;
        this.name = str;
        this.openingHours = str2;
        this.phone = str3;
        this.vhf = str4;
        this.maxLengthM = str5;
        this.maxWidthM = str6;
        this.clearanceHeightM = str7;
        this.clearanceWidthM = str8;
        this.cemt = str9;
        this.line = list;
        this.isGate = isGate;
        this.landingKind = rampType;
    }

    /**
     * Renders every field under its own name, in declaration order.
     */
    public String toString() {
        return "Obstacle(lat=" + this.lat + ", lon=" + this.lon + ", kind=" + this.kind + ", name=" + this.name + ", openingHours=" + this.openingHours + ", phone=" + this.phone + ", vhf=" + this.vhf + ", maxLengthM=" + this.maxLengthM + ", maxWidthM=" + this.maxWidthM + ", clearanceHeightM=" + this.clearanceHeightM + ", clearanceWidthM=" + this.clearanceWidthM + ", cemt=" + this.cemt + ", line=" + this.line + ", isGate=" + this.isGate + ", landingKind=" + this.landingKind + ")";
    }
}

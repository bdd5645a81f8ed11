/*
 * Immutable snapshot of one battery basic-info reading: pack voltage, signed current, state of
 * charge, remaining and nominal capacity, cell count, optional temperature, the two FET flags and
 * an optional cycle count. JbdGattService builds it from a register-3 payload and copies its
 * fields into BatteryData. Float fields are compared with Float.compare, so NaN equals NaN but
 * 0.0f and -0.0f differ. The nullable tempC and cycles are compared null-safely.
 */
package app.battery;

import app.hash.IntHash;
import hashing.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class BasicInfo {
    public final float voltage;
    /**
     * Signed. JbdGattService turns raw values of 32768 and above into negatives before dividing by
     * 100.
     */
    public final float currentA;
    /**
     * Either taken straight from a payload byte (0..255) or computed from remainingAh/nominalAh
     * and clamped to 0..100.
     */
    public final int soc;
    public final float remainingAh;
    public final float nominalAh;
    public final int cellCount;
    /**
     * Null when no temperature sensor is reported or the payload is too short to hold a reading.
     */
    public final Float tempC;
    public final boolean chargingFet;
    public final boolean dischargingFet;
    /**
     * Null when the payload is shorter than 10 bytes.
     */
    public final Integer cycles;

    public BasicInfo(float voltage, float currentA, int soc, float remainingAh, float nominalAh, int cellCount, Float tempC, boolean chargingFet, boolean dischargingFet, Integer cycles) {
        this.voltage = voltage;
        this.currentA = currentA;
        this.soc = soc;
        this.remainingAh = remainingAh;
        this.nominalAh = nominalAh;
        this.cellCount = cellCount;
        this.tempC = tempC;
        this.chargingFet = chargingFet;
        this.dischargingFet = dischargingFet;
        this.cycles = cycles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicInfo)) {
            return false;
        }
        BasicInfo basicInfo = (BasicInfo) obj;
        if (Float.compare(this.voltage, basicInfo.voltage) != 0 || Float.compare(this.currentA, basicInfo.currentA) != 0 || this.soc != basicInfo.soc || Float.compare(this.remainingAh, basicInfo.remainingAh) != 0 || Float.compare(this.nominalAh, basicInfo.nominalAh) != 0 || this.cellCount != basicInfo.cellCount || !Intrinsics.areEqual(this.tempC, basicInfo.tempC) || this.chargingFet != basicInfo.chargingFet || this.dischargingFet != basicInfo.dischargingFet || !Intrinsics.areEqual(this.cycles, basicInfo.cycles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so changing the field order
        // changes every hash.
        int result = Float.hashCode(this.voltage) * 31;
        int withCurrent = Helpers.combineFloatHash(this.currentA, result, 31);
        int withSoc = IntHash.combine(this.soc, withCurrent, 31);
        int withRemaining = Helpers.combineFloatHash(this.remainingAh, withSoc, 31);
        int withNominal = Helpers.combineFloatHash(this.nominalAh, withRemaining, 31);
        int withCells = IntHash.combine(this.cellCount, withNominal, 31);
        Float tempC = this.tempC;
        // A null tempC adds 0 before the *31. The two FET booleans are folded in after it.
        int withFets = Helpers.combineBooleanHash(Helpers.combineBooleanHash((withCells + (tempC == null ? 0 : tempC.hashCode())) * 31, 31, this.chargingFet), 31, this.dischargingFet);
        Integer cycles = this.cycles;
        // The cycles hash is added last without a further *31, and a null contributes 0.
        return withFets + (cycles != null ? cycles.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BasicInfo(voltage=" + this.voltage + ", currentA=" + this.currentA + ", soc=" + this.soc + ", remainingAh=" + this.remainingAh + ", nominalAh=" + this.nominalAh
                + ", cellCount=" + this.cellCount + ", tempC=" + this.tempC + ", chargingFet=" + this.chargingFet + ", dischargingFet=" + this.dischargingFet + ", cycles=" + this.cycles
                + ")";
    }
}

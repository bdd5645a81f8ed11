/*
 * Immutable snapshot of one battery reading: pack voltage, current, state of charge, capacities,
 * cell count and FET flags, plus a cells list and four nullable extras (temperature, cycle count,
 * discharged total, energy). New instances come from the full constructor, from the masked
 * constructor that fills defaults, or from copy/copy$default, which build a new reading from an
 * existing one with chosen fields replaced. equals, hashCode and toString cover all thirteen
 * fields in declaration order, so two readings are equal only when every field matches.
 */
package app.battery;

import hashing.Helpers;
import kotlin.jvm.internal.Intrinsics;
import m.IntHash;

import java.util.ArrayList;
import java.util.List;

public final class BatteryData {
    public final float voltage;
    public final float currentA;
    public final int soc;
    public final float remainingAh;
    public final float nominalAh;
    public final int cellCount;
    /**
     * tempC, cycles, dischargedAhTotal and energyKWh may be null; equals treats two nulls as equal
     * and hashCode counts a null as 0.
     */
    public final Float tempC;
    public final boolean chargingFet;
    public final boolean dischargingFet;
    /**
     * Never null, because the full constructor checks it, but the list is stored by reference, so
     * a caller that keeps mutating it changes this reading.
     */
    public final List cells;
    public final Integer cycles;
    public final Float dischargedAhTotal;
    public final Float energyKWh;


    /**
     * Only cells is null-checked here. The primitive fields accept any value, including negative
     * current or NaN, with no range check.
     */
    public BatteryData(float voltage, float currentA, int soc, float remainingAh, float nominalAh, int cellCount, Float tempC, boolean chargingFet, boolean dischargingFet, List cells, Integer cycles, Float dischargedAhTotal, Float energyKWh) {
        Intrinsics.checkNotNullParameter(cells, "cells");
        this.voltage = voltage;
        this.currentA = currentA;
        this.soc = soc;
        this.remainingAh = remainingAh;
        this.nominalAh = nominalAh;
        this.cellCount = cellCount;
        this.tempC = tempC;
        this.chargingFet = chargingFet;
        this.dischargingFet = dischargingFet;
        this.cells = cells;
        this.cycles = cycles;
        this.dischargedAhTotal = dischargedAhTotal;
        this.energyKWh = energyKWh;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public BatteryData(float voltage, float currentA, int soc, float remainingAh, float nominalAh, int cellCount, Float tempC, int mask) {
        // Bit values from low to high are 1 voltage, 2 currentA, 4 soc, 8 remainingAh, 16
        // nominalAh, 32 cellCount and 64 tempC. No bit covers the last six fields, which always
        // get false, false, I1.t_2.d and three nulls. Example: mask 5 zeros voltage and soc but
        // keeps the other five arguments.
        this((mask & 1) != 0 ? 0.0F : voltage, (mask & 2) != 0 ? 0.0F : currentA, (mask & 4) != 0 ? 0 : soc, (mask & 8) != 0 ? 0.0F : remainingAh, (mask & 16) != 0 ? 0.0F : nominalAh, (mask & 32) != 0 ? 0 : cellCount, (mask & 64) != 0 ? null : tempC, false, false, I1.t_2.d, (Integer) null, (Float) null, (Float) null);
    }

    // Each bit set in mask takes the matching value from source instead of the argument.
    public static BatteryData copy(BatteryData source, float voltage, float currentA, int soc, float remainingAh, float nominalAh, int cellCount, Float tempC, boolean chargingFet, boolean dischargingFet, ArrayList cells, Integer cycles, Float dischargedAhTotal, Float energyKWh, int mask) {
        // Bits follow field order, from 1 for voltage to 4096 for energyKWh, 13 bits in all.
        // Example: mask 8189 (all 13 bits, 8191, minus bit 2) takes every field from source except
        // currentA, which comes from the argument. Mask 0 ignores source's values entirely.
        if ((mask & 1) != 0) {
            voltage = source.voltage;
        }

        if ((mask & 2) != 0) {
            currentA = source.currentA;
        }

        if ((mask & 4) != 0) {
            soc = source.soc;
        }

        if ((mask & 8) != 0) {
            remainingAh = source.remainingAh;
        }

        if ((mask & 16) != 0) {
            nominalAh = source.nominalAh;
        }

        if ((mask & 32) != 0) {
            cellCount = source.cellCount;
        }

        if ((mask & 64) != 0) {
            tempC = source.tempC;
        }

        if ((mask & 128) != 0) {
            chargingFet = source.chargingFet;
        }

        if ((mask & 256) != 0) {
            dischargingFet = source.dischargingFet;
        }

        List newCells = cells;
        if ((mask & 512) != 0) {
            newCells = source.cells;
        }

        if ((mask & 1024) != 0) {
            cycles = source.cycles;
        }

        if ((mask & 2048) != 0) {
            dischargedAhTotal = source.dischargedAhTotal;
        }

        if ((mask & 4096) != 0) {
            energyKWh = source.energyKWh;
        }

        // source is dereferenced here even when mask is 0, so a null source fails before any
        // object is built.
        source.getClass();
        // When bit 512 is clear the cells argument is used, so the caller must pass a non-null
        // list in that case or this check throws.
        Intrinsics.checkNotNullParameter(newCells, "cells");
        return new BatteryData(voltage, currentA, soc, remainingAh, nominalAh, cellCount, tempC, chargingFet, dischargingFet, newCells, cycles, dischargedAhTotal, energyKWh);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BatteryData)) {
            return false;
        } else {
            BatteryData that = (BatteryData)other;
            // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
            // so a reading holding NaN still equals itself.
            if (Float.compare(this.voltage, that.voltage) != 0) {
                return false;
            } else if (Float.compare(this.currentA, that.currentA) != 0) {
                return false;
            } else if (this.soc != that.soc) {
                return false;
            } else if (Float.compare(this.remainingAh, that.remainingAh) != 0) {
                return false;
            } else if (Float.compare(this.nominalAh, that.nominalAh) != 0) {
                return false;
            } else if (this.cellCount != that.cellCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.tempC, that.tempC)) {
                return false;
            } else if (this.chargingFet != that.chargingFet) {
                return false;
            } else if (this.dischargingFet != that.dischargingFet) {
                return false;
            } else if (!Intrinsics.areEqual(this.cells, that.cells)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cycles, that.cycles)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dischargedAhTotal, that.dischargedAhTotal)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.energyKWh, that.energyKWh);
            }
        }
    }

    public int hashCode() {
        int voltageHash = Float.hashCode(this.voltage);
        Float tempC = this.tempC;
        // Fields are folded in the same order that equals compares them. The nullable optionals
        // add 0 when absent, and cells always contributes its own hashCode since it cannot be
        // null.
        return (((Helpers.combineBooleanHash(Helpers.combineBooleanHash((IntHash.combineIntHash(this.cellCount, Helpers.combineFloatHash(this.nominalAh, Helpers.combineFloatHash(this.remainingAh, IntHash.combineIntHash(this.soc, Helpers.combineFloatHash(this.currentA, voltageHash * 31, 31), 31), 31), 31), 31) + (tempC == null ? 0 : tempC.hashCode())) * 31, 31, this.chargingFet), 31, this.dischargingFet) + this.cells.hashCode()) * 31 + (this.cycles == null ? 0 : this.cycles.hashCode())) * 31 + (this.dischargedAhTotal == null ? 0 : this.dischargedAhTotal.hashCode())) * 31 + (this.energyKWh == null ? 0 : this.energyKWh.hashCode());
    }

    public String toString() {
        return "BatteryData(voltage=" + this.voltage + ", currentA=" + this.currentA + ", soc=" + this.soc + ", remainingAh=" + this.remainingAh + ", nominalAh=" + this.nominalAh + ", cellCount=" + this.cellCount + ", tempC=" + this.tempC + ", chargingFet=" + this.chargingFet + ", dischargingFet=" + this.dischargingFet + ", cells=" + this.cells + ", cycles=" + this.cycles + ", dischargedAhTotal=" + this.dischargedAhTotal + ", energyKWh=" + this.energyKWh + ")";
    }

    // The names its callers use.

    /** An empty reading (GattPacketSender starts from it): zeros, no cells, no optional values. */
    public BatteryData() {
        // 127 sets bits 1 through 64, so all seven leading arguments are replaced by defaults and
        // the values written here are ignored.
        this(0.0F, 0.0F, 0, 0.0F, 0.0F, 0, null, 127);
    }

    /** copy under the name the decoders call (Kotlin's copy$default: mask bits keep the source's value). */
    public static BatteryData copy$default(BatteryData source, float voltage, float currentA, int soc, float remainingAh, float nominalAh, int cellCount, Float tempC, boolean chargingFet, boolean dischargingFet, ArrayList cells, Integer cycles, Float dischargedAhTotal, Float energyKWh, int mask) {
        return copy(source, voltage, currentA, soc, remainingAh, nominalAh, cellCount, tempC, chargingFet, dischargingFet, cells, cycles, dischargedAhTotal, energyKWh, mask);
    }
}

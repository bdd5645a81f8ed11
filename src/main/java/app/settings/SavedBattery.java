package app.settings;

import app.battery.BmsType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Eine gespeicherte Batterie. [address] = BLE-Adresse (Schlüssel); [bleName] = BLE-Gerätename;
 * [name] = änderbarer Anzeigename. [active] markiert die aktive Batterie.
 */
public final class SavedBattery {

    @NotNull public final String address;
    @NotNull public final String name;
    public final boolean active;
    /** BLE-Gerätename; kann null sein. Wird beim Kopieren nicht geändert — geändert wird nur der Anzeigename ([name]). */
    @Nullable public final String bleName;
    /** BMS-Typ dieser Batterie. */
    @NotNull public final BmsType bms;

    public SavedBattery(@NotNull String address, @NotNull String name, boolean active,
                        @Nullable String bleName, @NotNull BmsType bms) {
        this.address = address;
        this.name = name;
        this.active = active;
        this.bleName = bleName;
        this.bms = bms;
    }

    /** Kopie mit neuem Namen, Aktiv-Status und BMS; ist das jeweilige Bit in [mask] gesetzt, bleibt der alte Wert. */
    public static SavedBattery copy(SavedBattery battery, String name, boolean active, BmsType bms, int mask) {
        // Only name, active and bms can change: mask bit 0x2 keeps the old name, 0x4 the old
        // active flag, 0x10 the old bms. Address and bleName are always carried over. Example:
        // mask 0x12 keeps name and bms and takes only the new active value.
        String address = battery.address;
        String newName = (mask & 2) != 0 ? battery.name : name;
        boolean newActive = (mask & 4) != 0 ? battery.active : active;
        BmsType newBms = (mask & 0x10) != 0 ? battery.bms : bms;
        return new SavedBattery(address, newName, newActive, battery.bleName, newBms);
    }

    public boolean isActive() { return active; }

    @NotNull public String getAddress() { return address; }

    @NotNull public String getName() { return name; }

    /**
     * All five fields take part, so two entries with the same address but a different name or
     * active flag are not equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SavedBattery)) return false;
        SavedBattery that = (SavedBattery) o;
        return Intrinsics.areEqual(this.address, that.address)
                && Intrinsics.areEqual(this.name, that.name)
                && this.active == that.active
                && Intrinsics.areEqual(this.bleName, that.bleName)
                && this.bms == that.bms;
    }

    /**
     * Uses the same fields as equals, to keep equal objects hashing alike. A null bleName adds 0.
     */
    @Override public int hashCode() {
        int r = address.hashCode();
        r = 31 * r + name.hashCode();
        r = 31 * r + Boolean.hashCode(active);
        r = 31 * r + (bleName == null ? 0 : bleName.hashCode());
        r = 31 * r + bms.hashCode();
        return r;
    }

    @Override public String toString() {
        return "SavedBattery(address=" + address + ", name=" + name + ", active=" + active +
                ", bleName=" + bleName + ", bms=" + bms + ")";
    }
}

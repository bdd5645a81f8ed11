package app.battery;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/**
 * The BMS protocols the app speaks. The order is the one of SoundPlayerKt.createStrategy, which
 * maps by ordinal: JBD → JbdGattService (ff00/ff01/ff02, DD A5 … 77), PACKET → PacketDecoder,
 * JK → JkGattService (ffe0/ffe1, 300-byte 55 AA EB 90 frames), REDODO → ExtendedFrameDecoder
 * (ffe0, polled 104-byte frames; Redodo/LiTime, names R-… and LT-…), METER → LegacyFrameDecoder
 * (ffe0, passive 21-byte B5 5B frames of a battery meter: energy, no cells). Saved batteries store
 * the constant name. The Kotlin files call the same type Command, BatteryInfoContent DeviceKind.
 */
public enum BmsType {
    JBD("JBD", "JBD / Xiaoxiang (ff00)"),
    PACKET("Other", "Other BMS (protocol not known)"),
    JK("JK", "JK BMS (ffe0)"),
    REDODO("Redodo", "Redodo / LiTime (ffe0)"),
    METER("B5 5B", "B5 5B frames (ffe0, passive)");

    /** Short name for buttons and menus. */
    public final String label;
    /** Longer name for lists, details and the diagnostics log. */
    public final String displayName;

    public static final O1.EnumEntries entries = new Entries(values());
    public static final O1.EnumEntries ENTRIES = entries;

    BmsType(String label, String displayName) {
        this.label = label;
        this.displayName = displayName;
    }

    /** kotlin.enums.EnumEntries of this enum: the constants in declaration order, read-only. */
    private static final class Entries extends AbstractList<BmsType> implements O1.EnumEntries<BmsType> {
        private final List<BmsType> values;

        Entries(BmsType[] values) {
            this.values = Arrays.asList(values);
        }

        @Override
        public BmsType get(int index) {
            return values.get(index);
        }

        @Override
        public int size() {
            return values.size();
        }
    }
}

package b0;

/**
 * A static field type of SoundPlayerKt's merged holder (its field textMeasurer); nothing reads or
 * writes it, so no member is known and none is given.
 */
public final class ClientSlot {
    private ClientSlot() {
    }
}

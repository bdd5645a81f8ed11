package Z;

/**
 * A static field type of SoundPlayerKt's merged holder (its field paragraphCache); nothing reads or
 * writes it, so no member is known and none is given.
 */
public final class ClientCache {
    private ClientCache() {
    }
}

package app.battery;

import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * Per-BMS profile: which service and characteristics to use, what to write on each polling step,
 * and how notification chunks update BatteryData.
 */
public abstract class GattService {
    public static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID;

    static {
        UUID uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(uuid, "fromString(...)");
        CLIENT_CONFIG_DESCRIPTOR_UUID = uuid;
    }

    public final UUID descriptorUuid;
    public final boolean notifyEnabled;

    /**
     * Instance copy of the client configuration descriptor UUID. Notifications stay on unless a
     * subclass overrides isNotifyEnabled.
     */
    public GattService() {
        UUID uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(uuid, "fromString(...)");
        this.descriptorUuid = uuid;
        this.notifyEnabled = true;
    }

    public abstract List buildCommands(int step);

    public abstract UUID getNotifyCharUuid();

    public abstract UUID getServiceUuid();

    public boolean isNotifyEnabled() {
        return this.notifyEnabled;
    }

    public abstract UUID getWriteCharUuid();

    public abstract BatteryData parseChunk(byte[] chunk, BatteryData current);

    // The names its callers use.

    /** CLIENT_CONFIG_DESCRIPTOR_UUID as GattStepTask, BleScanCallback and WriteCharacteristicTask name it. */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = CLIENT_CONFIG_DESCRIPTOR_UUID;

    /** CLIENT_CONFIG_DESCRIPTOR_UUID as GattDiagnostics.kt names it. */
    public static final UUID CCCD_UUID = CLIENT_CONFIG_DESCRIPTOR_UUID;

    /** buildCommands under the name GattStepTask calls. */
    public List buildChunks(int step) {
        return buildCommands(step);
    }

    /** Whether requests go out as write-without-response (WRITE_TYPE_NO_RESPONSE); no profile asks for it. */
    public boolean isNoResponse() {
        return false;
    }

    /** isNoResponse under the name WriteCharacteristicTask calls. */
    public boolean writeWithoutResponse() {
        return isNoResponse();
    }
}

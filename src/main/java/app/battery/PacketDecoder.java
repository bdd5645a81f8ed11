package app.battery;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Strategy of BmsType.PACKET (ordinal 1 of SoundPlayerKt.createStrategy). Its class did not come
 * with the recovered sources, and nothing else in them tells its service, characteristics, requests
 * or frame layout (the four other strategies are at ordinals 0, 2, 3 and 4). So it names no
 * service, sends nothing and decodes nothing: selectType never picks it, and a battery set to it
 * stays without readings (GattCallback reports it disconnected).
 */
public final class PacketDecoder extends GattService {

    public PacketDecoder() {
    }

    @Override
    public List buildCommands(int step) {
        return Collections.emptyList();
    }

    @Override
    public UUID getNotifyCharUuid() {
        return null;
    }

    @Override
    public UUID getServiceUuid() {
        return null;
    }

    @Override
    public UUID getWriteCharUuid() {
        return null;
    }

    @Override
    public BatteryData parseChunk(byte[] chunk, BatteryData current) {
        return null;
    }
}

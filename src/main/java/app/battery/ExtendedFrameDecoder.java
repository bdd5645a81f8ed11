/*
 * Decodes a fixed 104-byte battery status frame out of BLE notification chunks on the
 * ffe0/ffe1/ffe2 UUIDs into BatteryData. parseChunk adds each chunk to a buffer that persists
 * across calls and drops leading bytes until a marker byte is aligned. Once a whole frame is
 * present, it copies the frame out, empties the buffer and reads little-endian fields at fixed
 * offsets. Chunks must be passed in stream order, because a partial frame waits in the buffer for
 * the next call.
 */
package app.battery;

import app.util.UtilsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class ExtendedFrameDecoder extends GattService {
    /**
     * Holds received bytes between parseChunk calls until a full 104-byte frame has arrived.
     */
    public final ArrayList buffer;
    public final UUID notifyCharUuid;
    public final UUID serviceUuid;
    public final UUID writeCharUuid;

    public ExtendedFrameDecoder() {
        BmsType bmsType = BmsType.JBD;
        this.serviceUuid = UtilsKt.uuidFromShortId("ffe0");
        this.notifyCharUuid = UtilsKt.uuidFromShortId("ffe1");
        this.writeCharUuid = UtilsKt.uuidFromShortId("ffe2");
        this.buffer = new ArrayList(160);
    }

    // Unsigned little-endian 16-bit value at offset
    public static int readUint16LE(byte[] data, int offset) {
        // Example: bytes 0x34, 0x12 give 0x1234 = 4660; masking with 0xff keeps negative bytes
        // from sign-extending.
        return (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8);
    }

    // Unsigned little-endian 32-bit value at offset
    public static long readUint32LE(byte[] data, int offset) {
        // Long masks keep the top byte from making the result negative, so the value ranges over 0
        // to 2^32 - 1.
        return (data[offset] & 0xffL) | ((data[offset + 1] & 0xffL) << 8) | ((data[offset + 2] & 0xffL) << 16) | ((data[offset + 3] & 0xffL) << 24);
    }

    @Override // app.battery.GattService
    public List buildCommands(int i) {
        // Returns the same fixed command bytes whatever the argument is.
        return X1.a.q(new byte[]{0, 0, 4, 1, 19, 85, -86, 23});
    }

    @Override // app.battery.GattService
    public boolean isNotifyEnabled() {
        return false;
    }

    @Override // app.battery.GattService
    public UUID getNotifyCharUuid() {
        return this.notifyCharUuid;
    }

    @Override // app.battery.GattService
    public UUID getServiceUuid() {
        return this.serviceUuid;
    }

    @Override // app.battery.GattService
    public UUID getWriteCharUuid() {
        return this.writeCharUuid;
    }

    @Override // app.battery.GattService
    public BatteryData parseChunk(byte[] chunk, BatteryData current) {
        Intrinsics.checkNotNullParameter(chunk, "chunk");
        Intrinsics.checkNotNullParameter(current, "current");
        for (byte value : chunk) {
            this.buffer.add(Byte.valueOf(value));
        }
        // Drop leading bytes until the frame marker 101 sits at index 2
        while (this.buffer.size() > 2 && ((Number) this.buffer.get(2)).byteValue() != 101) {
            this.buffer.remove(0);
            // While it is still searching for the marker, a buffer over 208 bytes is discarded and
            // the call yields null.
            if (this.buffer.size() > 208) {
                this.buffer.clear();
                return null;
            }
        }
        // Null means no complete frame yet; the bytes stay buffered for the next chunk.
        if (this.buffer.size() < 104) {
            return null;
        }
        byte[] frame = new byte[104];
        for (int i = 0; i < 104; i++) {
            Object item = this.buffer.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            frame[i] = ((Number) item).byteValue();
        }
        // The whole buffer is cleared, so any bytes after the first 104 are dropped and do not
        // start the next frame.
        this.buffer.clear();
        ArrayList cellVoltages = new ArrayList(16);
        for (int i = 0; i < 16; i++) {
            // Sixteen millivolt slots at offsets 16 to 46, e.g. 3350 becomes 3.35 V; zero slots
            // are skipped, so the later size counts only nonzero cells.
            int cellRaw = readUint16LE(frame, (i * 2) + 16);
            if (cellRaw > 0) {
                cellVoltages.add(Float.valueOf(cellRaw / 1000.0f));
            }
        }
        float remainingCapacity = readUint16LE(frame, 62) / 100.0f;
        float fullCapacity = readUint16LE(frame, 64) / 100.0f;
        int percent = K1.b_2.F(readUint16LE(frame, 90), 0, 100);
        int state = readUint16LE(frame, 88);
        float voltage = readUint32LE(frame, 12) / 1000.0f;
        // The cast to int reinterprets the value as signed, so 0xFFFFFC18 becomes -1000 and then
        // -1.0 A.
        float currentAmps = ((int) readUint32LE(frame, 48)) / 1000.0f;
        int size = cellVoltages.size();
        int temperatureRaw = readUint16LE(frame, 52);
        // A raw temperature above 32767 is treated as signed 16-bit, e.g. 65526 becomes -10; the
        // flag passed is true unless state equals 4.
        return BatteryData.copy$default(current, voltage, currentAmps, percent, remainingCapacity, fullCapacity, size, (float) (temperatureRaw > 32767 ? temperatureRaw - 65536 : temperatureRaw), state != 4, true, cellVoltages, (int) readUint32LE(frame, 96), (float) readUint32LE(frame, 100), null, 4096);
    }
}

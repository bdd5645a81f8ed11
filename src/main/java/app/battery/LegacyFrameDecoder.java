/*
 * Decodes 21-byte frames that begin with a two-byte header from BLE notification chunks into
 * BatteryData. parseChunk appends each chunk to a buffer kept between calls and drops bytes until
 * the header is at the front. Once 21 bytes are available, it removes exactly that frame and reads
 * big-endian fields at fixed offsets. Bytes after the frame stay buffered, but at most one frame
 * is decoded per call.
 */
package app.battery;

import app.util.UtilsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyFrameDecoder extends GattService {
    public final ArrayList buffer;
    public final UUID notifyCharUuid;
    public final UUID serviceUuid;
    public final UUID writeCharUuid;
    // Two bytes that mark the start of a frame
    public static final byte[] header = {-75, 91};

    public LegacyFrameDecoder() {
        BmsType bmsType = BmsType.JBD;
        this.serviceUuid = UtilsKt.uuidFromShortId("ffe0");
        this.notifyCharUuid = UtilsKt.uuidFromShortId("ffe1");
        this.writeCharUuid = UtilsKt.uuidFromShortId("ffe2");
        this.buffer = new ArrayList(64);
    }

    // Unsigned big-endian 16-bit value at offset
    public static int readUint16BE(byte[] data, int offset) {
        // Example: bytes 0x01, 0xF4 give 0x01F4 = 500.
        return (data[offset + 1] & 0xff) | ((data[offset] & 0xff) << 8);
    }

    @Override // app.battery.GattService
    public List buildCommands(int i) {
        // Returns the same command list whatever the argument is.
        return I1.t_2.d;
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
        while (this.buffer.size() >= 2) {
            if (((Number) this.buffer.get(0)).byteValue() != header[0] || ((Number) this.buffer.get(1)).byteValue() != header[1]) {
                this.buffer.remove(0);
                // A buffer that grows past 84 bytes without a header is discarded, and the call
                // yields null.
                if (this.buffer.size() > 84) {
                    this.buffer.clear();
                    return null;
                }
            } else {
                // The header is in place but the frame is incomplete, so the bytes are kept for
                // the next call.
                if (this.buffer.size() < 21) {
                    return null;
                }
                byte[] frame = new byte[21];
                for (int i = 0; i < 21; i++) {
                    Object item = this.buffer.get(i);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    frame[i] = ((Number) item).byteValue();
                }
                // Only the frame's own 21 bytes are removed, so a following frame's bytes are kept
                // for the next call.
                for (int i = 0; i < 21; i++) {
                    this.buffer.remove(0);
                }
                // Masking reads the byte as unsigned, giving 0 to 255.
                int percent = frame[4] & 0xff;
                // Values are in tenths, e.g. 500 becomes 50.0; the voltage at offset 7 is also in
                // tenths, and the current at offset 9 is negated.
                float remainingCapacity = readUint16BE(frame, 5) / 10.0f;
                // 4080 is the copy mask: the fields passed as defaults are kept from current
                return BatteryData.copy$default(current, readUint16BE(frame, 7) / 10.0f, -(readUint16BE(frame, 9) / 10.0f), percent, remainingCapacity, 0.0f, 0, null, false, false, null, null, null, readUint16BE(frame, 15) / 1000.0f, 4080);
            }
        }
        // Fewer than two bytes remain, so no header can be checked yet.
        return null;
    }
}

/*
 * parseChunk collects notification bytes in buffer across calls and resynchronises on FRAME_HEADER
 * after noise. It slices out whole 300-byte frames and decodes only those whose type byte at index
 * 4 is 2, setting voltage, current, soc and temperature on a copy of current. It returns null when
 * no such frame completed in this chunk. buildCommands ignores step and returns the same single
 * request every time.
 */
package app.battery;

import app.util.UtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * JK profile on ffe0, where one characteristic (ffe1) both notifies and takes writes. It expects
 * fixed 300-byte frames that start with FRAME_HEADER and are reassembled across chunks in buffer.
 */
public final class JkGattService extends GattService {
    /**
     * Matched against unsigned byte values, so the entries are written as 0..255.
     */
    public static final int[] FRAME_HEADER = {85, 170, 235, 144};

    public final UUID serviceUuid;
    public final UUID notifyUuid;
    public final UUID writeUuid;
    /**
     * Byte values carried between parseChunk calls until a full frame can be cut.
     */
    public final ArrayList buffer;

    public JkGattService() {
        this.serviceUuid = UtilsKt.uuidFromShortId("ffe0");
        this.notifyUuid = UtilsKt.uuidFromShortId("ffe1");
        this.writeUuid = UtilsKt.uuidFromShortId("ffe1");
        this.buffer = new ArrayList();
    }

    /**
     * Reads 4 bytes little-endian as an unsigned value held in a long. For example, 10 27 00 00
     * (hex) gives 10000.
     */
    public static long readInt32Le(byte[] bytes, int offset) {
        long value = 0;
        for (int index = 0; index < 4; index++) {
            value |= (bytes[offset + index] & 0xffL) << (index * 8);
        }
        return value;
    }

    @Override
    public final UUID getNotifyCharUuid() {
        return this.notifyUuid;
    }

    @Override
    public final UUID getServiceUuid() {
        return this.serviceUuid;
    }

    @Override
    public final UUID getWriteCharUuid() {
        return this.writeUuid;
    }

    @Override
    public final BatteryData parseChunk(byte[] chunk, BatteryData current) {
        Intrinsics.checkNotNullParameter(chunk, "chunk");
        Intrinsics.checkNotNullParameter(current, "current");
        ArrayList pending = this.buffer;
        for (byte b : chunk) {
            pending.add(Byte.valueOf(b));
        }
        BatteryData batteryData = null;
        while (true) {
            // Find the first position where all four header bytes match
            int lastStart = pending.size() - 4;
            int headerIndex = -1;
            // Positions up to size-4 are tried and the search stops at the first full match. With
            // fewer than 4 bytes buffered, nothing is searched.
            for (int start = 0; start <= lastStart && headerIndex < 0; start++) {
                int matched = 0;
                while (matched < 4 && (((Number) pending.get(start + matched)).byteValue() & 255) == FRAME_HEADER[matched]) {
                    matched++;
                }
                if (matched == 4) {
                    headerIndex = start;
                }
            }
            if (headerIndex < 0) {
                // Keep a possible partial header for the next chunk
                while (pending.size() > 3) {
                    pending.remove(0);
                }
                break;
            }
            if (headerIndex > 0) {
                for (int i = 0; i < headerIndex; i++) {
                    pending.remove(0);
                }
            }
            // The header is now at index 0. The method waits until all 300 bytes of the frame have
            // arrived.
            if (pending.size() < 300) {
                break;
            }
            byte[] frame = new byte[300];
            for (int i = 0; i < 300; i++) {
                Object element = pending.get(i);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                frame[i] = ((Number) element).byteValue();
            }
            for (int i = 0; i < 300; i++) {
                pending.remove(0);
            }
            // Frames of any other type are still consumed from the buffer but otherwise ignored.
            if ((frame[4] & 255) == 2) {
                if (batteryData == null) {
                    batteryData = current;
                }
                // Millivolts: a raw 52000 gives 52.000 V.
                float voltage = readInt32Le(frame, 150) / 1000.0f;
                // Casting to int restores the sign: a raw 0xFFFFFC18 becomes -1000, which is
                // -1.000 A.
                float currentA = ((int) readInt32Le(frame, 158)) / 1000.0f;
                int soc = frame[141] & 255;
                // Signed 16-bit little-endian tenths of a degree: a raw 253 gives 25.3, and 0xFFF6
                // becomes -10, giving -1.0.
                int rawTemp = frame[162] & 255 | (frame[163] & 255) << 8;
                if (rawTemp >= 32768) {
                    rawTemp -= 65536;
                }
                // Sets the decoded values on the running copy. Later frames in the same chunk
                // overwrite earlier ones.
                batteryData = BatteryData.copy(
                        batteryData,
                        voltage,
                        currentA,
                        soc,
                        0.0f,
                        0.0f,
                        0,
                        rawTemp * 0.1f,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        8120
                );
            }
        }
        return batteryData;
    }

    @Override
    public final List buildCommands(int step) {
        // Five fixed leading bytes and zeros up to byte 18, then a checksum byte.
        byte[] command = new byte[20];
        command[0] = -86;
        command[1] = 85;
        command[2] = -112;
        command[3] = -21;
        command[4] = -106;
        int sum = 0;
        int i = 0;
        while (i < 19) {
            sum += command[i] & 255;
            i++;
        }
        // The low byte of the sum of bytes 0..18: 170+85+144+235+150 = 784, and 784 & 255 = 16.
        command[19] = (byte) (sum & 255);
        return UtilsKt.singletonListOf(command);
    }
}

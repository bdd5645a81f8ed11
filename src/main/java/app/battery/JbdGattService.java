/*
 * JBD profile on service ff00: notifications come from ff01 and requests are written to ff02.
 * parseChunk appends each chunk to a buffer that persists between calls, cuts out complete frames
 * running from 0xDD to 0x77, and decodes those with status 0. Register 3 (basic info) and register
 * 4 (cell voltages) are merged into a copy of current. Because partial frames carry over, chunks
 * must reach one instance in arrival order. buildCommands polls register 3 on every step and adds
 * register 4 on every third step.
 */
package app.battery;

import app.gpx.ByteArrays;
import app.gpx.CollectionUtils;
import app.graphics.FrameBuffer;
import app.io.ByteReader;
import app.map.MapPresenterKt;
import app.util.UtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class JbdGattService extends GattService {
    public final UUID serviceUuid;
    public final UUID notifyUuid;
    public final UUID writeUuid;
    /**
     * Bytes received but not yet consumed as a complete frame, kept across parseChunk calls.
     */
    public final FrameBuffer buffer;

    public JbdGattService() {
        this.serviceUuid = UtilsKt.uuidFromShortId("ff00");
        this.notifyUuid = UtilsKt.uuidFromShortId("ff01");
        this.writeUuid = UtilsKt.uuidFromShortId("ff02");
        this.buffer = new FrameBuffer(3);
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
        ArrayList frames = new ArrayList();
        ArrayList pending = this.buffer.buffer;
        for (byte b : chunk) {
            pending.add(Byte.valueOf(b));
        }
        // Split the buffered bytes into frames running from 0xDD to 0x77
        while (true) {
            Iterator it = pending.iterator();
            int idx = 0;
            while (true) {
                if (!it.hasNext()) {
                    idx = -1;
                    break;
                }
                // -35 is the signed value of the start byte 0xDD.
                if (((Number) it.next()).byteValue() == -35) {
                    break;
                }
                idx++;
            }
            // With no start byte anywhere, all buffered bytes are discarded, since none can begin
            // a frame.
            if (idx < 0) {
                pending.clear();
                break;
            }
            // Drops any noise before the start byte so that index 0 is always 0xDD below.
            if (idx > 0) {
                for (int i = 0; i < idx; i++) {
                    pending.remove(0);
                }
            }
            Iterator it2 = pending.iterator();
            int idxTail = 0;
            // The length byte gives the end: DD, register, status, length, payload, two check bytes, then 77.
            int lengthTail = pending.size() >= 4 ? (((Number) pending.get(3)).byteValue() & 255) + 6 : 6;
            // Until that end has arrived, the partial frame is kept for the next chunk.
            if (pending.size() <= lengthTail) {
                break;
            }
            // With no 0x77 there, the length is wrong and the frame ends at the first 0x77.
            boolean atLength = ((Number) pending.get(lengthTail)).byteValue() == 119;
            while (true) {
                if (!it2.hasNext()) {
                    idxTail = -1;
                    break;
                } else if (((Number) it2.next()).byteValue() == 119 && (!atLength || idxTail == lengthTail)) {
                    break;
                } else {
                    idxTail++;
                }
            }
            // No 0x77 yet: the bytes stay buffered for the next chunk.
            if (idxTail < 0) {
                break;
            }
            // The frame includes its closing 0x77.
            int frameLength = idxTail + 1;
            byte[] extracted = new byte[frameLength];
            for (int i = 0; i < frameLength; i++) {
                Object element = pending.get(i);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                extracted[i] = ((Number) element).byteValue();
            }
            // Consumed bytes are removed from the front so the next pass starts at whatever
            // follows.
            for (int i = 0; i < frameLength; i++) {
                pending.remove(0);
            }
            frames.add(extracted);
        }

        Object result = null;
        for (byte[] frameBytes : (ArrayList<byte[]>) frames) {
            Intrinsics.checkNotNullParameter(frameBytes, "frame");
            Frame frame = null;
            // A frame is decoded only if it has at least 7 bytes, starts with 0xDD, ends with
            // 0x77, and is long enough for its declared payload.
            if (frameBytes.length >= 7 && frameBytes.length != 0) {
                if (frameBytes[0] == -35) {
                    if (frameBytes.length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }
                    if (frameBytes[frameBytes.length - 1] == 119) {
                        int registerValue = frameBytes[1] & 255;
                        int statusValue = frameBytes[2] & 255;
                        int payloadLength = frameBytes[3] & 255;
                        if (frameBytes.length >= payloadLength + 7) {
                            // The payload is bytes 4 up to 4 plus the length byte. The check bytes
                            // and the 0x77 after it are not part of it.
                            frame = new Frame(ByteArrays.copyOfRange(frameBytes, 4, payloadLength + 4), registerValue, statusValue);
                        }
                    }
                }
            }
            // Malformed frames and those with a nonzero status are skipped without changing
            // result.
            if (frame == null || frame.status != 0) {
                continue;
            }
            // result becomes current at the first accepted frame. The method therefore returns
            // null only when no frame with status 0 was decoded in this chunk.
            if (result == null) {
                result = current;
            }
            byte[] payload = frame.payload;
            int register = frame.register;

            if (register == 3) {
                BasicInfo basicInfo = null;
                if (payload.length >= 8 && payload.length != 0) {
                    // Hundredths: a raw 5230 gives 52.30 V. Remaining and nominal capacity use the
                    // same scale.
                    float voltage = ByteReader.readUInt16(payload, 0) / 100.0f;
                    int rawCurrent = ByteReader.readUInt16(payload, 2);
                    // Two's complement in 16 bits: a raw 65036 becomes -500, which is -5.00 A.
                    if (rawCurrent >= 32768) {
                        rawCurrent -= 65536;
                    }
                    float currentA = rawCurrent / 100.0f;
                    float remainingAh = ByteReader.readUInt16(payload, 4) / 100.0f;
                    float nominalAh = ByteReader.readUInt16(payload, 6) / 100.0f;
                    Integer cycles = payload.length >= 10 ? Integer.valueOf(ByteReader.readUInt16(payload, 8)) : null;
                    // Byte 19 when present. Otherwise, for example, 50.00 Ah remaining of 100.00
                    // Ah gives 50, clamped to 0..100, and a nominal of 0 gives 0.
                    int soc = payload.length > 19 ? payload[19] & 255 : nominalAh > 0.0f ? MapPresenterKt.coerceIn(UtilsKt.roundFloatToInt((remainingAh / nominalAh) * 100.0f), 0, 100) : 0;
                    // Bit 0 is the charge FET and bit 1 the discharge FET. A missing byte means
                    // both are off.
                    int fetFlags = payload.length > 20 ? payload[20] & 255 : 0;
                    int cellCount = payload.length > 21 ? payload[21] & 255 : 0;
                    boolean hasTempSensors = (payload.length > 22 ? payload[22] & 255 : 0) >= 1;

                    Float tempC = null;
                    // Tenths of a kelvin at bytes 23-24: a raw 2981 gives 298.1 - 273.15 = 24.95
                    // °C.
                    if (hasTempSensors && payload.length >= 25) {
                        int rawTemp = ByteReader.readUInt16(payload, 23);
                        tempC = Float.valueOf((rawTemp * 0.1f) - 273.15f);
                    }

                    boolean chargingFet = (fetFlags & 1) != 0;
                    boolean dischargingFet = (fetFlags & 2) != 0;
                    basicInfo = new BasicInfo(voltage, currentA, soc, remainingAh, nominalAh, cellCount, tempC, chargingFet, dischargingFet, cycles);
                }
                if (basicInfo != null) {
                    // Merges the basic-info values into result. Which of result's other fields
                    // survive is left to BatteryData.copy and its final argument.
                    result = BatteryData.copy(
                            (BatteryData) result,
                            basicInfo.voltage,
                            basicInfo.currentA,
                            basicInfo.soc,
                            basicInfo.remainingAh,
                            basicInfo.nominalAh,
                            basicInfo.cellCount,
                            basicInfo.tempC,
                            basicInfo.chargingFet,
                            basicInfo.dischargingFet,
                            null,
                            basicInfo.cycles,
                            null,
                            null,
                            6656
                    );
                }
            } else if (register == 4) {
                // Two bytes per cell in millivolts: a raw 3312 gives 3.312 V. A trailing odd byte
                // is ignored.
                ArrayList cellVoltages = new ArrayList(payload.length / 2);
                for (int i = 0; i + 1 < payload.length; i += 2) {
                    cellVoltages.add(Float.valueOf(ByteReader.readUInt16(payload, i) / 1000.0f));
                }
                // Only the cell-voltage list is passed as a real value here. The zeros and nulls
                // accompany the final argument given to BatteryData.copy.
                result = BatteryData.copy((BatteryData) result, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0,
                        null, false, false, cellVoltages, null, null, null, 7679);
            }
        }
        return (BatteryData) result;
    }

    @Override
    public final List buildCommands(int step) {
        // Read requests: DD A5 <register> 00 <checksum hi> <checksum lo> 77
        if (step % 3 == 0) {
            // Steps 0, 3, 6 and so on request registers 3 and 4. Other steps request only register
            // 3. For register 3 the check bytes are 0xFF and 0xFD.
            return CollectionUtils.listOf(
                    new byte[]{-35, -91, 3, 0, (byte) (((-3) & 65535) >> 8), (byte) ((-3) & 255), 119},
                    new byte[]{-35, -91, 4, 0, (byte) (((-4) & 65535) >> 8), (byte) ((-4) & 255), 119});
        }
        return UtilsKt.singletonListOf(new byte[]{-35, -91, 3, 0, (byte) (((-3) & 65535) >> 8), (byte) ((-3) & 255), 119});
    }
}

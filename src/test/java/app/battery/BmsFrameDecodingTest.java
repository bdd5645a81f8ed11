/*
 * Checks each BMS frame decoder against frames that the simulated BmsBattery builds from its own
 * state, so the expected values are that battery's defaults or fields the test sets. Requests come
 * from the decoder's buildCommands, the battery answers them with reply, and feed or parseChunk
 * hands the bytes back in pieces. This shows that a decoder buffers across chunks and returns null
 * until a frame is whole. Each test uses fresh decoder instances because partial bytes stay in a
 * decoder between parseChunk calls.
 */
package app.battery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import bms.BmsBattery;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The four BMS frame formats in the tree, decoded by the first commit's strategies from frames the
 * stand-in battery (stubs/bms) builds from its state. None of the decoders checks a checksum: a
 * frame is rejected for its framing (start/end bytes, header, length, status, type), which is what
 * is tested here.
 */
@RunWith(RobolectricTestRunner.class)
public class BmsFrameDecodingTest {
    /**
     * Tolerance for most float asserts. The JBD temperature and the legacy values use wider ones.
     */
    private static final float EPS = 0.006f;

    /**
     * Splits the frame into chunk-sized slices, the last possibly shorter, and passes each slice
     * with the data decoded so far. A non-null result becomes the base for later slices and the
     * return value. If no slice completes a frame, null is returned. For example, a 32-byte frame
     * with chunk 20 goes in as bytes 0..19, then 20..31.
     */
    private static BatteryData feed(GattService strategy, byte[] frame, int chunk) {
        BatteryData data = new BatteryData();
        BatteryData last = null;
        for (int i = 0; i < frame.length; i += chunk) {
            BatteryData r = strategy.parseChunk(Arrays.copyOfRange(frame, i, Math.min(frame.length, i + chunk)), data);
            if (r != null) {
                last = r;
                data = r;
            }
        }
        return last;
    }

    @Test
    public void jbdBasicInfoAndCellsAcrossChunks() {
        BmsBattery battery = new BmsBattery("AA:BB:CC:00:00:01", "xiaoxiang", BmsBattery.Protocol.JBD);
        JbdGattService jbd = new JbdGattService();
        // buildCommands(1) yields one request. Its reply is fed in 20-byte slices, so decoding
        // must span a chunk boundary.
        BatteryData basic = feed(jbd, battery.reply((byte[]) jbd.buildCommands(1).get(0)), 20);
        assertEquals(13.225f, basic.voltage, EPS);
        assertEquals(-4.25f, basic.currentA, EPS);
        assertEquals(61.5f, basic.remainingAh, EPS);
        assertEquals(100f, basic.nominalAh, EPS);
        assertEquals(62, basic.soc);
        assertEquals(4, basic.cellCount);
        assertEquals(17, (int) basic.cycles);
        assertEquals(21.5f, basic.tempC, 0.06f);
        // Register 4 keeps what register 3 set and adds the cells.
        BatteryData cells = jbd.parseChunk(battery.reply((byte[]) jbd.buildCommands(0).get(1)), basic);
        assertEquals(Arrays.asList(3.31f, 3.305f, 3.298f, 3.312f), cells.cells);
        assertEquals(13.225f, cells.voltage, EPS);
    }

    @Test
    public void jbdPayloadMayHoldTheEndByte() {
        BmsBattery battery = new BmsBattery("AA:BB:CC:00:00:01", "xiaoxiang", BmsBattery.Protocol.JBD);
        // The cycle count is set to the same 0x77 that ends a frame, placing an end-like byte
        // inside the payload. Cycles and soc still decoding shows the decoder goes by the length
        // byte.
        battery.cycles = 0x77;
        JbdGattService jbd = new JbdGattService();
        BatteryData basic = feed(jbd, battery.reply((byte[]) jbd.buildCommands(1).get(0)), 20);
        assertEquals(0x77, (int) basic.cycles);
        assertEquals(62, basic.soc);
    }

    @Test
    public void jbdRequestsRegister4EveryThirdStep() {
        JbdGattService jbd = new JbdGattService();
        // Steps 0 and 3 give two requests, steps 1 and 2 give one, so the second request appears
        // on steps divisible by three. Step 0's second request is compared byte for byte.
        List step0 = jbd.buildCommands(0);
        assertEquals(2, step0.size());
        assertArrayEquals(new byte[]{(byte) 0xDD, (byte) 0xA5, 4, 0, (byte) 0xFF, (byte) 0xFC, 0x77}, (byte[]) step0.get(1));
        assertEquals(1, jbd.buildCommands(1).size());
        assertEquals(1, jbd.buildCommands(2).size());
        assertEquals(2, jbd.buildCommands(3).size());
    }

    @Test
    public void jbdRejectsShortFramesAndErrorStatus() {
        BmsBattery battery = new BmsBattery("AA:BB:CC:00:00:01", "xiaoxiang", BmsBattery.Protocol.JBD);
        JbdGattService jbd = new JbdGattService();
        BatteryData start = new BatteryData();
        // The length byte says 25, but the frame ends after 4 payload bytes.
        byte[] full = BmsBattery.jbdFrame(3, battery.jbdBasicInfo());
        // Keeps 9 bytes: a 4-byte header and 4 payload bytes, then the ninth is overwritten with
        // the end byte, so only the length disagrees.
        byte[] cut = Arrays.copyOf(full, 9);
        cut[8] = 0x77;
        assertNull(jbd.parseChunk(cut, start));
        // A nonzero status (the BMS reports an error) decodes nothing.
        byte[] error = full.clone();
        // Only byte 2 changes, so the length and end byte still match and the rejection rests on
        // the status alone.
        error[2] = (byte) 0x80;
        assertNull(jbd.parseChunk(error, start));
        // Bytes without a start byte are dropped: nothing decoded.
        assertNull(jbd.parseChunk(new byte[]{1, 2, 3, 0x77}, start));
    }

    @Test
    public void jkFrameDecodesOnlyWhenWholeAndOfTypeTwo() {
        BmsBattery battery = new BmsBattery("AA:BB:CC:00:00:02", "JK_B2A8S20P", BmsBattery.Protocol.JK);
        battery.currentA = 7.5f;
        JkGattService jk = new JkGattService();
        byte[] frame = battery.reply((byte[]) jk.buildCommands(0).get(0));
        // 299 bytes: still waiting.
        assertNull(jk.parseChunk(Arrays.copyOf(frame, 299), new BatteryData()));
        // This parseChunk call receives only byte 299 with a new, empty BatteryData, yet returns
        // full readings. The decoder therefore kept the first 299 bytes from the previous call,
        // and the frame is 300 bytes.
        BatteryData data = jk.parseChunk(new byte[]{frame[299]}, new BatteryData());
        assertEquals(13.225f, data.voltage, EPS);
        assertEquals(7.5f, data.currentA, EPS);
        assertEquals(62, data.soc);
        assertEquals(21.5f, data.tempC, EPS);
        // A frame of another type is consumed and dropped.
        byte[] settings = frame.clone();
        // Byte 4 holds the frame type. The clone is otherwise whole, so null here comes from the
        // type check alone.
        settings[4] = 1;
        assertNull(jk.parseChunk(settings, new BatteryData()));
    }

    @Test
    public void redodoFrameWaitsForAll104Bytes() {
        BmsBattery battery = new BmsBattery("AA:BB:CC:00:00:03", "R-12100BNN", BmsBattery.Protocol.REDODO);
        ExtendedFrameDecoder redodo = new ExtendedFrameDecoder();
        byte[] frame = battery.reply((byte[]) redodo.buildCommands(0).get(0));
        byte[] withNoise = new byte[frame.length + 3];
        withNoise[0] = 9;
        withNoise[1] = 9;
        withNoise[2] = 9;
        System.arraycopy(frame, 0, withNoise, 3, frame.length);
        // Three junk bytes precede the 104-byte reply, 107 in all. The first call passes 100 bytes
        // (97 of the frame), the second passes the last 7, so the decoder must skip the noise and
        // wait for the rest.
        assertNull(redodo.parseChunk(Arrays.copyOf(withNoise, 100), new BatteryData()));
        BatteryData data = redodo.parseChunk(Arrays.copyOfRange(withNoise, 100, withNoise.length), new BatteryData());
        assertEquals(4, data.cellCount);
        assertEquals(3.298f, (Float) data.cells.get(2), EPS);
        assertEquals(13.225f, data.voltage, EPS);
        assertEquals(-4.25f, data.currentA, EPS);
        assertEquals(62, data.soc);
        assertEquals(61.5f, data.remainingAh, EPS);
        assertEquals(17, (int) data.cycles);
        // Only this decoder's test checks the discharged total.
        assertEquals(1234f, data.dischargedAhTotal, EPS);
    }

    @Test
    public void legacyFrameNeedsHeaderAnd21Bytes() {
        BmsBattery battery = new BmsBattery("AA:BB:CC:00:00:04", "BMS-B55B", BmsBattery.Protocol.LEGACY);
        LegacyFrameDecoder legacy = new LegacyFrameDecoder();
        byte[] frame = battery.legacyFrame();
        assertNull(legacy.parseChunk(new byte[]{1, (byte) 0xB5}, new BatteryData()));
        // Frame byte 0 is never passed on its own. Bytes 1..19 follow the two-byte chunk, and only
        // byte 20 in the third call yields data.
        assertNull(legacy.parseChunk(Arrays.copyOfRange(frame, 1, 20), new BatteryData()));
        BatteryData data = legacy.parseChunk(new byte[]{frame[20]}, new BatteryData());
        assertEquals(62, data.soc);
        // Wider tolerances because the expected values are rounded to one decimal: 13.2 V and -4.3
        // A against the battery's 13.225 and -4.25. 0.813 kWh matches 61.5 Ah × 13.225 V ≈ 813 Wh.
        assertEquals(61.5f, data.remainingAh, 0.05f);
        assertEquals(13.2f, data.voltage, 0.05f);
        assertEquals(-4.3f, data.currentA, 0.05f);
        assertEquals(0.813f, data.energyKWh, 0.002f);
    }
}

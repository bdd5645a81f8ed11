package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * The BMS type detection of a scanned battery (SoundPlayerKt.selectType: advertised service UUIDs,
 * then the name) and the strategy of each type (SoundPlayerKt.createStrategy, by ordinal, so
 * BmsType's order must match it). Loaded by name: SoundPlayerKt joins the build with the Compose
 * names it also uses; until then skipped.
 */
public class BmsTypeDetectionTest {
    private static final UUID FF00 = UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb");
    private static final UUID FFE0 = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private Method selectType;
    private Method createStrategy;

    @Before
    public void load() throws Exception {
        Class<?> type;
        try {
            type = Class.forName("app.sound.SoundPlayerKt");
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue("app.sound.SoundPlayerKt is not in the build yet", false);
            return;
        }
        selectType = type.getMethod("selectType", String.class, List.class);
        createStrategy = type.getMethod("createStrategy", BmsType.class);
    }

    private BmsType select(String name, UUID... services) throws Exception {
        return (BmsType) selectType.invoke(null, name, Arrays.asList(services));
    }

    @Test
    public void serviceDecidesAndTheNamePicksRedodoAmongTheFfe0Types() throws Exception {
        assertEquals(BmsType.JBD, select("xiaoxiang BMS", FF00));
        assertEquals(BmsType.REDODO, select("R-12100BNN", FFE0));
        assertEquals(BmsType.REDODO, select("lt-12100bg", FFE0));
        // Other names on ffe0 fall to the last type that offers it.
        assertEquals(BmsType.METER, select("JK_B2A8S20P", FFE0));
        assertEquals(BmsType.METER, select(null, FFE0));
        assertNull(select("Speaker", UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")));
        assertNull((BmsType) selectType.invoke(null, "R-12100BNN", Collections.emptyList()));
    }

    @Test
    public void eachTypeGetsItsStrategyByOrdinal() throws Exception {
        Class<?>[] expected = {JbdGattService.class, PacketDecoder.class, JkGattService.class, ExtendedFrameDecoder.class, LegacyFrameDecoder.class};
        assertEquals(expected.length, BmsType.values().length);
        for (BmsType type : BmsType.values()) {
            assertEquals(type.name(), expected[type.ordinal()], createStrategy.invoke(null, type).getClass());
        }
    }
}

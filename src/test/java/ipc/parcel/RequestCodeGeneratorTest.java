package ipc.parcel;

import static org.junit.Assert.assertTrue;

import kotlin.jvm.functions.Function0;
import org.junit.Assume;
import org.junit.Test;

/**
 * The rule of ipc.parcel.RequestCodeGenerator (activity-result request codes, drawn from Kotlin's
 * default Random): every code lies in [65536, 2^31). Loaded by name: the class joins the build once
 * the function types (functions, internal) are there too; until then skipped.
 */
public class RequestCodeGeneratorTest {
    @Test
    public void codesStayAtOrAbove65536AndNeverOverflow() throws Exception {
        Class<?> type;
        try {
            type = Class.forName("ipc.parcel.RequestCodeGenerator");
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue("ipc.parcel.RequestCodeGenerator is not in the build yet", false);
            return;
        }
        Function0<?> generator = (Function0<?>) type.getField("INSTANCE").get(null);
        for (int i = 0; i < 10000; i++) {
            int code = (Integer) generator.invoke();
            assertTrue("code " + code, code >= 65536);
        }
    }
}

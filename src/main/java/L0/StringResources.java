package L0;

import java.io.Closeable;

/** kotlin.io.CloseableKt under the name L0.StringResources (R8 merged it here): closeFinally. */
public final class StringResources {
    private StringResources() {
    }

    /** closeFinally(closeable, cause): closes; a failure of close is added to cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

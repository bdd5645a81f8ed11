package A1;

import java.io.File;

/** kotlin.io.FilesKt under the name FileReadCoroutine uses (the build's S1.b_2). */
public final class i_2 {
    private i_2() {
    }

    /** File.readBytes() (S1.b_2.s0). */
    public static byte[] i(File file) {
        return S1.b_2.s0(file);
    }
}

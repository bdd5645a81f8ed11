package S1;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** kotlin.io.FilesKt under its minified name. */
public final class b_2 {
    private b_2() {
    }

    /** File.extension: the name after the last dot, or "". */
    public static String r0(File file) {
        return FilesKt.getExtension(file);
    }

    /** File.readBytes(). */
    public static byte[] s0(File file) {
        return FilesKt.readBytes(file);
    }

    /** File.readText() in UTF-8. */
    public static String t0(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** File.writeText(text) in UTF-8. */
    public static void u0(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}

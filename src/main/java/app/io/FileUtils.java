package app.io;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** kotlin.io.FilesKt members under a half-renamed name. */
public final class FileUtils {
    private FileUtils() {
    }

    /** File.readText() in UTF-8. */
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** File.writeText(text) in UTF-8. */
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}

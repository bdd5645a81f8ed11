package d2;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under its package's minified name: a is UTF_8. */
public final class Charsets {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}

package d2;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (the __IndentKt part) under its minified name. */
public final class l_2 {
    private l_2() {
    }

    /** trimIndent(): drops the common indent and the blank first and last lines. */
    public static String r0(String text) {
        return StringsKt.trimIndent(text);
    }
}

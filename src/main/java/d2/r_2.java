package d2;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (the __StringsJVMKt and number-conversion parts) under its minified name. */
public final class r_2 {
    private r_2() {
    }

    /** toIntOrNull(). */
    public static Integer A0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean u0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace(oldChar, newChar) with ignoreCase false. */
    public static String x0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** startsWith(prefix) with ignoreCase false. */
    public static boolean z0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}

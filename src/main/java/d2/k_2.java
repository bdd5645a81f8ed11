package d2;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (the __StringsKt and ___StringsKt parts) under its minified name. */
public final class k_2 {
    private k_2() {
    }

    /** isBlank(): empty or only whitespace. */
    public static boolean K0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix(prefix). */
    public static String N0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(delimiters) with ignoreCase false and no limit. */
    public static List<String> R0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** take(n) of a String; R8 put n first. */
    public static String W0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim(): without leading and trailing whitespace. */
    public static CharSequence X0(CharSequence text) {
        return StringsKt.trim(text);
    }
}

package strings;

/** kotlin.text.StringsKt under a half-renamed name. */
public final class StringsKt {
    private StringsKt() {
    }

    /** startsWith(prefix) with ignoreCase false. */
    public static boolean startsWith(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}

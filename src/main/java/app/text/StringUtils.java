package app.text;

/** kotlin.text.StringsKt members under a half-renamed name. */
public final class StringUtils {
    private StringUtils() {
    }

    /** isBlank(): empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}

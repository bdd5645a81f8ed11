package strings;

/** kotlin.text.StringsKt members under a half-renamed name. */
public final class StringUtils {
    private StringUtils() {
    }

    /** take(n) of a String; R8 put n first. */
    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}

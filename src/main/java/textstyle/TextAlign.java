package textstyle;

/** androidx.compose.ui.text.style.TextAlign (an int value class) under textstyle.TextAlign: equal = equals-impl0, describe = toString-impl. */
public final class TextAlign {
    private TextAlign() {
    }

    public static boolean equal(int a, int b) {
        return a == b;
    }

    public static String describe(int value) {
        return TextStyleValues.textAlignString(value);
    }
}

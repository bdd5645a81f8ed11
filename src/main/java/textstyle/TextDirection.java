package textstyle;

/** androidx.compose.ui.text.style.TextDirection (an int value class) under textstyle.TextDirection: equal = equals-impl0, describe = toString-impl. */
public final class TextDirection {
    private TextDirection() {
    }

    public static boolean equal(int a, int b) {
        return a == b;
    }

    public static String describe(int value) {
        return TextStyleValues.textDirectionString(value);
    }
}

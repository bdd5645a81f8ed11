package textstyle;

/** androidx.compose.ui.text.style.LineBreak (an int value class) under textstyle.LineBreak: equal = equals-impl0, describe = toString-impl. */
public final class LineBreak {
    private LineBreak() {
    }

    public static boolean equal(int a, int b) {
        return a == b;
    }

    public static String describe(int value) {
        return TextStyleValues.lineBreakString(value);
    }
}

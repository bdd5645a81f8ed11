package textstyle;

/** androidx.compose.ui.text.style.Hyphens (an int value class) under textstyle.Hyphens: equal = equals-impl0, describe = toString-impl. */
public final class Hyphens {
    private Hyphens() {
    }

    public static boolean equal(int a, int b) {
        return a == b;
    }

    public static String describe(int value) {
        return TextStyleValues.hyphensString(value);
    }
}

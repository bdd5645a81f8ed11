package K0;

/** androidx.compose.ui.text.style.TextAlign boxed (K0.i_2): a is the value (3 = Center). */
public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }

    /** The real TextAlign value (an int on the JVM). */
    public int value() {
        return a;
    }

    /** The real boxed androidx.compose.ui.text.style.TextAlign. */
    public Object real() {
        return textstyle.TextStyleValues.boxTextAlign(a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}

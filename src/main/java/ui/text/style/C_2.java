/*
 * Holds the contains-center text inclusion strategy as field b, read once when the class loads.
 */
package ui.text.style;

import androidx.compose.ui.text.TextInclusionStrategy;

/** androidx.compose.ui.text.TextInclusionStrategy (ui.text.style.C_2): b = ContainsCenter. */
public final class C_2 {
    public static final TextInclusionStrategy b = TextInclusionStrategy.Companion.getContainsCenter();

    private C_2() {
    }
}

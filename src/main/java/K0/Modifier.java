package K0;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * androidx.compose.ui.text.style.ResolvedTextDirection under the name SoundPlayerKt gives it
 * (K0.Modifier, the direction of a selection handle); it passes as K0.h_2.
 */
public enum Modifier implements h_2 {
    Ltr(ResolvedTextDirection.Ltr),
    Rtl(ResolvedTextDirection.Rtl);

    private final ResolvedTextDirection real;

    Modifier(ResolvedTextDirection real) {
        this.real = real;
    }

    @Override
    public ResolvedTextDirection real() {
        return real;
    }

    /** The value for a real ResolvedTextDirection. */
    public static Modifier of(ResolvedTextDirection direction) {
        return direction == ResolvedTextDirection.Rtl ? Rtl : Ltr;
    }
}

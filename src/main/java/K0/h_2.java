package K0;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * androidx.compose.ui.text.style.ResolvedTextDirection (K0.h_2; its values are K0.Modifier's, the
 * name SoundPlayerKt gives it): Ltr and Rtl.
 */
public interface h_2 {
    h_2 Ltr = Modifier.Ltr;
    h_2 Rtl = Modifier.Rtl;

    /** The real ResolvedTextDirection. */
    ResolvedTextDirection real();
}

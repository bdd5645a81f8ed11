package P0;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * androidx.compose.ui.window.PopupProperties (P0.C_2): holds the real properties. R8 unboxed the
 * SecureFlagPolicy argument to its ordinal + 1 (1 Inherit, 2 SecureOn, 3 SecureOff).
 */
public final class C_2 {
    public final PopupProperties real;

    public C_2(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, int securePolicy,
            boolean excludeFromSystemGesture, boolean clippingEnabled) {
        this.real = new PopupProperties(focusable, dismissOnBackPress, dismissOnClickOutside,
            SecureFlagPolicy.values()[securePolicy - 1], excludeFromSystemGesture, clippingEnabled);
    }
}

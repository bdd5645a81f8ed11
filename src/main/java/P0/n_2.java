/*
 * Forwards a Popup call to the Compose library, turning the files' property holder and composer
 * into the real types and casting the callbacks to the library's function types.
 */
package P0;

import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** androidx.compose.ui.window.AndroidPopup_androidKt (P0.n_2): a = Popup(positionProvider, onDismissRequest, properties, content). */
public final class n_2 {
    private n_2() {
    }

    /** default: bit 2 onDismissRequest, bit 4 properties at their defaults. */
    @SuppressWarnings("unchecked")
    public static void a(PopupPositionProvider positionProvider, Object onDismissRequest, C_2 properties, Object content,
            Object composer, int changed, int defaults) {
        // A null properties is passed on as null, and with bit 4 of defaults set the library uses
        // its own value; the raw casts throw if the callbacks are not Function0 and Function2.
        AndroidPopup_androidKt.Popup(positionProvider, (Function0<Unit>) onDismissRequest,
            properties == null ? null : properties.real, (Function2<androidx.compose.runtime.Composer, Integer, Unit>) content,
            G.p_2.unwrap(composer), changed, defaults);
    }
}

/*
 * Wraps a MutableInteractionSource in the app.device.InteractionSource superclass, either one it
 * is given or whatever the no-argument superclass constructor sets up.
 */
package q;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** androidx.compose.foundation.interaction.MutableInteractionSource under the name q.j_2; b(x) is tryEmit(x). */
public class j_2 extends app.device.InteractionSource {
    public j_2(MutableInteractionSource real) {
        super(real);
    }

    public j_2() {
        super();
    }

    /** tryEmit(interaction) */
    public final boolean b(Object interaction) {
        // The interaction goes through unwrap before tryEmit, so callers may pass wrapped events.
        return tryEmit(unwrap(interaction));
    }
}

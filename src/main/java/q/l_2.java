/*
 * Both constructors hand their argument straight to the superclass: one takes a real Press, the
 * other a press position packed into a long.
 */
package q;

import androidx.compose.foundation.interaction.PressInteraction;

/** androidx.compose.foundation.interaction.PressInteraction.Press under the name q.l_2 (= app.device.ConnectedEvent). */
public class l_2 extends app.device.ConnectedEvent {
    public l_2(PressInteraction.Press real) {
        super(real);
    }

    public l_2(long pressPosition) {
        super(pressPosition);
    }
}

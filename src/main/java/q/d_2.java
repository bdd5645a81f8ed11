package q;

/** androidx.compose.foundation.interaction.FocusInteraction.Focus under the name q.d_2 (= app.device.AddDeviceEvent). */
public class d_2 extends app.device.AddDeviceEvent {
    public d_2() {
        super();
    }
}

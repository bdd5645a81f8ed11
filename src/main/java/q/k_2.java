package q;

/** androidx.compose.foundation.interaction.PressInteraction.Cancel under the name q.k_2 (= app.device.ErrorEvent): new k_2(press). */
public class k_2 extends app.device.ErrorEvent {
    public k_2(app.device.ConnectedEvent press) {
        super(press);
    }
}

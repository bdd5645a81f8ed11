package q;

/** androidx.compose.foundation.interaction.FocusInteraction.Unfocus under the name q.e_2 (= app.device.RemoveDeviceEvent): a is the focus it ends. */
public class e_2 extends app.device.RemoveDeviceEvent {
    public final d_2 a;

    public e_2(d_2 focus) {
        super(focus);
        this.a = focus;
    }
}

package app.devices.actions;

import android.content.Context;

/** ContextCallback under the name TaskDispatcher uses (kind 3: share the exported trips). */
public final class DeviceAction extends ContextCallback {
    public DeviceAction(Context context, int kind) {
        super(context, kind);
    }
}

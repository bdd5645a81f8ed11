package app.devices.actions;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

import app.ui.AppActions;

/**
 * One-argument callback around a Context, picked by kind (the app's R8 lambda class of that shape; DeviceAction and
 * Scanner are the same class under other names): 1 and 2 set the chosen Language as the per-app locale (as Scanner),
 * 3 offers the exported files (a list of content URIs) through the share sheet, 4 shows a failure message (the URI
 * import's onFailure) as a long toast.
 */
public class ContextCallback implements U1.c_2 {
    public final Context context;
    public final int kind;

    public ContextCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object o(Object value) {
        switch (this.kind) {
            case 1:
            case 2:
                return new Scanner(this.context, this.kind).o(value);
            case 3:
                List<Uri> uris = (List<Uri>) value;
                AppActions.shareFiles(this.context, uris, this.context.getString(de.dalrafen.boatspeedy.R.string.share_gpx_title));
                return kotlin.Unit.INSTANCE;
            default:
                Toast.makeText(this.context, String.valueOf(value), Toast.LENGTH_LONG).show();
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Adapts MapScreenKt.buildInfoText to a one-argument callback: the Context and Settings are fixed
 * when the object is built, and o supplies the GeoPointData it receives as the third argument.
 */
package app.ui;

import android.content.Context;

import app.settings.Settings;
import app.trip.GeoPointData;
import kotlin.jvm.internal.Intrinsics;

public final class ContextCallback implements U1.c_2 {
    public final int function;
    public final Context arg0;
    public final Settings arg1;

    public ContextCallback(Context context, Settings settings, int i) {
        this.function = i;
        this.arg0 = context;
        this.arg1 = settings;
    }

    @Override
    public final Object o(Object obj) {
        // Both cases cast obj, check it for null and make the same call, so the value of function
        // does not change the result.
        switch (this.function) {
            case 0:
                GeoPointData geoPointData = (GeoPointData) obj;
                Intrinsics.checkNotNullParameter(geoPointData, "p");
                return MapScreenKt.buildInfoText(this.arg0, this.arg1, geoPointData);
            default:
                GeoPointData geoPointData2 = (GeoPointData) obj;
                Intrinsics.checkNotNullParameter(geoPointData2, "p");
                return MapScreenKt.buildInfoText(this.arg0, this.arg1, geoPointData2);
        }
    }
}

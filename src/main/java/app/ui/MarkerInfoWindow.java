/*
 * Shows a marker's title in an osmdroid info bubble inflated from the bonuspack_bubble layout. It
 * also attaches a click listener that holds this window to the whole bubble view.
 */
package app.ui;

import android.widget.TextView;

import app.R;

import kotlin.jvm.internal.Intrinsics;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

public final class MarkerInfoWindow extends InfoWindow {
    public MarkerInfoWindow(MapView mapView) {
        super(R.layout.bonuspack_bubble, mapView);
        Intrinsics.checkNotNullParameter(mapView, "mapView");
    }

    @Override // org.osmdroid.views.overlay.infowindow.InfoWindow
    public final void onClose() {
    }

    @Override // org.osmdroid.views.overlay.infowindow.InfoWindow
    public final void onOpen(Object obj) {
        // Any item that is not a Marker, including null, leaves the bubble untouched.
        Marker marker = obj instanceof Marker ? (Marker) obj : null;
        if (marker == null) {
            return;
        }
        TextView textView = (TextView) this.mView.findViewById(R.id.bubble_title);
        // Setting the title is skipped if the layout has no bubble_title view.
        if (textView != null) {
            textView.setText(marker.getTitle());
        }
        this.mView.setOnClickListener(new CloseClickListener(this));
    }
}

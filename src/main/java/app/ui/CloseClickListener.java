/*
 * Lets a view close a MarkerInfoWindow: each click calls close() on the window given at
 * construction.
 */
package app.ui;

import android.view.View;

// Closes the info window when clicked
public final class CloseClickListener implements View.OnClickListener {
    public final MarkerInfoWindow infoWindow;

    public CloseClickListener(MarkerInfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    @Override
    public final void onClick(View view) {
        infoWindow.close();
    }
}

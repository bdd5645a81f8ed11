/*
 * Implements several single-method interfaces in one class. In modes 4 and 5, b converts between
 * linear and sRGB-encoded values; a passes floats through unchanged; and both map click handlers
 * return false.
 */
package app.ui;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

public final class PolylineClickListener implements Polyline.OnClickListener, Marker.OnMarkerClickListener, a0.i_2, m.z_2 {
    public final int mode;

    public PolylineClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public float a(float p1) {
        // Identity for every mode.
        return p1;
    }

    @Override
    public double b(double p1) {
        switch (this.mode) {
            case 4:
                // Linear value to sRGB-encoded value
                double absP = p1 < 0.0 ? -p1 : p1;
                double divisor;
                // 0.4166… is 1/2.4. For p1 = -0.5: 0.5^(1/2.4) ≈ 0.7492, minus 0.0521 gives
                // 0.6971, divided by 0.9479 gives 0.7354, and copySign returns -0.7354.
                if (absP >= 0.0031308049535603718) {
                    absP = Math.pow(absP, 0.4166666666666667) - 0.05213270142180095;
                    divisor = 0.9478672985781991;
                } else {
                    // Below the threshold the curve is linear: dividing by 0.0773993808 is the
                    // same as multiplying by 12.92, so 0.001 maps to 0.01292.
                    divisor = 0.07739938080495357;
                }
                return Math.copySign(absP / divisor, p1);
            case 5:
                // sRGB-encoded value to linear value
                double absP2 = p1 < 0.0 ? -p1 : p1;
                // This is the inverse of mode 4: 0.7354 gives (0.9479 × 0.7354 + 0.0521)^2.4 ≈
                // 0.5, and values under 0.04045 are divided by 12.92.
                return Math.copySign(absP2 >= 0.04045 ? Math.pow(0.9478672985781991 * absP2 + 0.05213270142180095, 2.4)
                        : absP2 * 0.07739938080495357, p1);
            default:
                return p1;
        }
    }

    @Override
    public boolean onClick(Polyline polyline, MapView mapView, GeoPoint geoPoint) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker, MapView mapView) {
        return false;
    }
}

/*
 * Effect bodies that match osmdroid overlays on a MapView to the current state, with kind picking
 * the branch. Kind 0 removes every marker stored in the markers list and clears the list. When
 * visible, it builds one labelled square marker per RouteMarker and stores each again, so the list
 * tracks exactly what this effect added. Kind 1 shows or hides a BitmapOverlay at the bottom of
 * the overlay list. Other kinds show or hide a TilesOverlay just above the bitmap overlays. Each
 * branch ends by invalidating the map and returning a DisposeAction.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.TilesOverlay;

import app.route.RouteMarker;

public final class MarkerOverlayEffect implements U1.c_2 {
    public final int kind;
    public final Object markers;
    public final boolean visible;
    public final Object extra;
    public final MapView mapView;
    public final Object context;

    /**
     * This constructor fixes kind to 0; the other one stores an Overlay in markers and takes kind
     * explicitly.
     */
    public MarkerOverlayEffect(List markers, boolean visible, List extra, MapView mapView, Context context) {
        this.kind = 0;
        this.markers = markers;
        this.visible = visible;
        this.extra = extra;
        this.mapView = mapView;
        this.context = context;
    }

    public MarkerOverlayEffect(boolean visible, MapView mapView, Overlay overlay, Object extra, Object context, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.mapView = mapView;
        this.markers = overlay;
        this.extra = extra;
        this.context = context;
    }

    @Override
    public final Object o(Object value) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((G.H_2) value, "$this$DisposableEffect");
                List list = (List) this.markers;
                Iterator it = list.iterator();
                // Each pass removes one stored marker from the map; once the iterator runs out,
                // the list is cleared and the rebuild runs, so old markers are gone before new
                // ones are added.
                while (true) {
                    boolean hasNext = it.hasNext();
                    MapView mapView = this.mapView;
                    if (!hasNext) {
                        list.clear();
                        if (this.visible) {
                            for (RouteMarker point : (List<RouteMarker>) this.extra) {
                                Marker marker = new Marker(mapView);
                                marker.setPosition(new GeoPoint(point.latitude, point.longitude));
                                marker.setAnchor(0.5f, 0.5f);
                                Context context = (Context) this.context;
                                Intrinsics.checkNotNullParameter(context, "context");
                                float density = context.getResources().getDisplayMetrics().density;
                                // Icon size is X1.a.x of 30 times density, and any result below 24
                                // is raised to 24.
                                int iconSize = X1.a.x(30 * density);
                                if (iconSize < 24) {
                                    iconSize = 24;
                                }
                                Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
                                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                                Canvas canvas = new Canvas(bitmap);
                                // The inset is half of 3 times density, which is half the stroke
                                // width, so the stroked border stays inside the bitmap; at density
                                // 2 the inset is 3 and the stroke is 6.
                                float inset = (density * 3.0f) / 2.0f;
                                float iconSizeF = iconSize;
                                RectF rectF = new RectF(inset, inset, iconSizeF - inset, iconSizeF - inset);
                                Paint paint = new Paint(1);
                                paint.setStyle(Paint.Style.FILL);
                                paint.setColor(-1);
                                // The same rect and corner radius are used for the filled pass and
                                // then the stroked pass, so the border sits exactly on the fill's
                                // edge.
                                float cornerRadius = 2 * density;
                                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
                                Paint paint2 = new Paint(1);
                                paint2.setStyle(Paint.Style.STROKE);
                                paint2.setStrokeWidth(3.0f * density);
                                paint2.setColor(Color.parseColor("#D32F2F"));
                                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint2);
                                double number = point.value;
                                String label;
                                // whole numbers without decimals, others with one decimal place
                                if (number % 1.0d == 0.0d) {
                                    // Whole values such as 12.0 go through X1.a.w; 12.5 is
                                    // formatted with one decimal in the default locale, so it may
                                    // show a comma as the separator.
                                    label = String.valueOf(X1.a.w(number));
                                } else {
                                    label = String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(number)}, 1));
                                }
                                Paint paint3 = new Paint(1);
                                paint3.setColor(-16777216);
                                paint3.setTextAlign(Paint.Align.CENTER);
                                paint3.setFakeBoldText(true);
                                // Labels of three or more characters use 12 times density text and
                                // shorter ones 15 times density, so "7" is drawn larger than
                                // "12.5".
                                paint3.setTextSize((label.length() >= 3 ? 12.0f : 15.0f) * density);
                                Paint.FontMetrics fontMetrics = paint3.getFontMetrics();
                                // The baseline is the vertical centre minus half of ascent plus
                                // descent; because ascent is negative, this moves the text down so
                                // its glyph box is centred.
                                canvas.drawText(label, iconSizeF / 2.0f, (iconSizeF / 2.0f) - ((fontMetrics.ascent + fontMetrics.descent) / 2.0f), paint3);
                                marker.setIcon(new BitmapDrawable(context.getResources(), bitmap));
                                marker.setTitle(point.title);
                                // Each marker goes into both the list and the map's overlays, so
                                // the next run can find and remove it.
                                list.add(marker);
                                mapView.getOverlays().add(marker);
                            }
                        }
                        mapView.invalidate();
                        return new DisposeAction(5);
                    }
                    Marker marker2 = (Marker) it.next();
                    mapView.getOverlays().remove(marker2);
                }
            case 1:
                Intrinsics.checkNotNullParameter((G.H_2) value, "$this$DisposableEffect");
                boolean showBitmap = this.visible;
                MapView mapView2 = this.mapView;
                BitmapOverlay bitmapOverlay = (BitmapOverlay) this.markers;
                if (showBitmap) {
                    if (!mapView2.getOverlays().contains(bitmapOverlay)) {
                        // Added at index 0 and only when absent, so the bitmap draws beneath the
                        // other overlays and is not added twice.
                        mapView2.getOverlays().add(0, bitmapOverlay);
                    }
                } else {
                    mapView2.getOverlays().remove(bitmapOverlay);
                    // Hiding also drops the bitmap and bounds and calls g(-1) on both extra and
                    // context.
                    bitmapOverlay.bitmap = null;
                    bitmapOverlay.bounds = null;
                    ((G.f0_2) this.extra).g(-1);
                    ((G.f0_2) this.context).g(-1);
                }
                mapView2.invalidate();
                return new DisposeAction(0);
            default:
                Intrinsics.checkNotNullParameter((G.H_2) value, "$this$DisposableEffect");
                boolean showTiles = this.visible;
                MapView mapView3 = this.mapView;
                TilesOverlay tilesOverlay = (TilesOverlay) this.markers;
                if (showTiles) {
                    if (!mapView3.getOverlays().contains(tilesOverlay)) {
                        // insert the tiles right above any bitmap overlays present
                        int index = mapView3.getOverlays().contains((BitmapOverlay) this.extra) ? 1 : 0;
                        if (mapView3.getOverlays().contains((BitmapOverlay) this.context)) {
                            index++;
                        }
                        List<Overlay> overlays = mapView3.getOverlays();
                        int size = mapView3.getOverlays().size();
                        // The index is capped at the list size so add never goes past the end.
                        overlays.add(index > size ? size : index, tilesOverlay);
                    }
                } else {
                    mapView3.getOverlays().remove(tilesOverlay);
                }
                mapView3.invalidate();
                return new DisposeAction(1);
        }
    }
}

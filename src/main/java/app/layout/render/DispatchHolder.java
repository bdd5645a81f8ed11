package app.layout.render;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;

import saving.ConversionContext;
import saving.Converter;

/**
 * androidx.compose.runtime.saveable.Saver(save, restore) (SaverKt$Saver$1) under the name
 * app.layout.render.DispatchHolder, an R8-merged class: new DispatchHolder(save, 10, restore) is
 * a Saver whose save calls save(context, value) and whose restore calls restore(value).
 * new DispatchHolder(onTap, 6, onLongPress) is the osmdroid MapEventsReceiver of the map's events
 * overlay: each gesture calls its (latitude, longitude) callback and is consumed when there is one.
 */
public class DispatchHolder implements Converter, MapEventsReceiver {
    public final Object primary;
    public final int kind;
    public final Object secondary;

    public DispatchHolder(Object primary, int kind, Object secondary) {
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    /** save(scope, value) */
    @Override
    @SuppressWarnings("unchecked")
    public Object convert(ConversionContext context, Object value) {
        return ((Function2<Object, Object, Object>) primary).invoke(context, value);
    }

    /** restore(value) */
    @Override
    @SuppressWarnings("unchecked")
    public Object restore(Object value) {
        return ((Function1<Object, Object>) secondary).invoke(value);
    }

    /** A confirmed single tap: primary(latitude, longitude). */
    @Override
    public boolean singleTapConfirmedHelper(GeoPoint p) {
        return callPoint(primary, p);
    }

    /** A long press: secondary(latitude, longitude). */
    @Override
    public boolean longPressHelper(GeoPoint p) {
        return callPoint(secondary, p);
    }

    @SuppressWarnings("unchecked")
    private static boolean callPoint(Object callback, GeoPoint p) {
        if (callback == null || p == null) {
            return false;
        }
        ((Function2<Object, Object, Object>) callback).invoke(p.getLatitude(), p.getLongitude());
        return true;
    }
}

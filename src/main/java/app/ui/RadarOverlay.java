/*
 * A draw callback that takes a `DrawScope` and a `DistanceValue`. It resets the scope, adds the
 * distance to the holder's current rotation, stores the sum as the new scroll, then delegates
 * drawing to `SettingsScreens.drawOverlay` with the captured fields. The rotation holder is shared
 * between the scroll update and the drawing call, so drawing sees the value just written.
 */
package app.ui;

import draw.DrawScope;
import functions.Function2;
import geometry.DistanceValue;
import graphics.Shape;
import kotlin.Unit;
import modifier.ModifierHolder;
import runtime.MapRotationHolder;
import runtime.MutableState;

public final class RadarOverlay implements Function2 {
    public final ModifierHolder modifier;
    public final ActionTarget radarState;
    public final MapRotationHolder scrollState;
    public final MutableState onTap;
    public final MutableState visible;
    public final float padding;
    public final Shape shape;

    /**
     * The constructor order differs from the fields: the first float is `padding`, and the two
     * `MutableState` arguments become `onTap` and `visible`, in that order.
     */
    public RadarOverlay(float f, ActionTarget radarState, MutableState mutableState, MutableState mutableState2, MapRotationHolder scrollState, ModifierHolder modifier, Shape shape) {
        this.radarState = radarState;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.padding = f;
        this.shape = shape;
        this.onTap = mutableState;
        this.visible = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DrawScope drawScope = (DrawScope) obj;
        DistanceValue distanceValue = (DistanceValue) obj2;
        // Reset comes first on every invocation, before the scroll update and the overlay drawing.
        drawScope.reset();
        MapRotationHolder mapRotationHolder = this.scrollState;
        float rotation = mapRotationHolder.rotation();
        // Adds the converted distance to the current rotation. For example, rotation 30 and a
        // converted distance of 15 pass 45 to `updateScroll`.
        SettingsScreens.updateScroll(mapRotationHolder, DistanceValue.toFloat(distanceValue.rawValue) + rotation);
        SettingsScreens.drawOverlay(this.padding, this.radarState, this.onTap, this.visible, mapRotationHolder, this.modifier, this.shape);
        return Unit.INSTANCE;
    }
}

package app.text.predicate;

import android.graphics.RectF;

import kotlin.jvm.functions.Function2;

/**
 * The inclusion strategy (RectF, RectF) -> Boolean that TextLayout.getRangeForRect takes, under
 * the name app.text.predicate.RectPredicate: test(segmentBounds, area) is invoke.
 */
public interface RectPredicate extends Function2<RectF, RectF, Boolean> {
    default Boolean test(RectF segmentBounds, RectF area) {
        return invoke(segmentBounds, area);
    }
}

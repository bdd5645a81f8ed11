/*
 * Holds a fixed set of arguments and, when k runs, hands them all to MapPresenterKt.RouteMap
 * together with the composer it is given. The constructor only stores its 39 arguments in
 * same-named final fields. k reads them back in declaration order: the first 33 become RouteMap's
 * leading arguments and the last six ints become its trailing ones after the composer. The fields
 * are final, so each k call passes RouteMap the same argument references.
 */
package app.ui;

import app.route.LatLon;
import app.settings.MapOrientation;

import java.util.List;

public final class RouteContentLambda implements U1.e_2 {
    /**
     * Fields items through trailing are forwarded to RouteMap by position in this declaration
     * order, so reordering them or the constructor parameters changes which RouteMap parameter
     * each value reaches.
     */
    public final List items;
    public final Double minimum;
    public final Double maximum;
    public final boolean isEnabled;
    public final S.q_2 modifier;
    public final int index;
    public final double weight;
    public final boolean isVisible;
    public final U1.a onClick;
    public final U1.c_2 onLongClick;
    public final boolean isSelected;
    public final List labels;
    public final int count;
    public final boolean isActive;
    public final U1.e_2 leadingContent;
    public final U1.e_2 trailingContent;
    public final List firstRow;
    public final List secondRow;
    public final List thirdRow;
    public final List fourthRow;
    public final Float paddingStart;
    public final Float paddingEnd;
    public final int columns;
    public final List headers;
    public final List footers;
    public final U1.c_2 onDismiss;
    public final boolean isLoaded;
    public final List errors;
    public final List notes;
    public final LatLon anchorPoint;
    public final MapOrientation alignment;
    public final G.e0_2 stateHolder;
    public final U1.e_2 trailing;
    /**
     * rowCount, columnCount, spacing and padding go through G.d_2.Y in k, while offset and size
     * are forwarded unchanged as RouteMap's last two arguments.
     */
    public final int rowCount;
    public final int columnCount;
    public final int spacing;
    public final int padding;
    public final int offset;
    public final int size;

    /**
     * Stores each argument as given with no null checks, so the list objects stay shared with the
     * caller rather than being copied.
     */
    public RouteContentLambda(List items,
            Double minimum,
            Double maximum,
            boolean isEnabled,
            S.q_2 modifier,
            int index,
            double weight,
            boolean isVisible,
            U1.a onClick,
            U1.c_2 onLongClick,
            boolean isSelected,
            List labels,
            int count,
            boolean isActive,
            U1.e_2 leadingContent,
            U1.e_2 trailingContent,
            List firstRow,
            List secondRow,
            List thirdRow,
            List fourthRow,
            Float paddingStart,
            Float paddingEnd,
            int columns,
            List headers,
            List footers,
            U1.c_2 onDismiss,
            boolean isLoaded,
            List errors,
            List notes,
            LatLon anchorPoint,
            MapOrientation alignment,
            G.e0_2 stateHolder,
            U1.e_2 trailing,
            int rowCount,
            int columnCount,
            int spacing,
            int padding,
            int offset,
            int size) {
        this.items = items;
        this.minimum = minimum;
        this.maximum = maximum;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.index = index;
        this.weight = weight;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.isSelected = isSelected;
        this.labels = labels;
        this.count = count;
        this.isActive = isActive;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.columns = columns;
        this.headers = headers;
        this.footers = footers;
        this.onDismiss = onDismiss;
        this.isLoaded = isLoaded;
        this.errors = errors;
        this.notes = notes;
        this.anchorPoint = anchorPoint;
        this.alignment = alignment;
        this.stateHolder = stateHolder;
        this.trailing = trailing;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.padding = padding;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        G.p_2 composer = (G.p_2) p1;
        // rowCount has its lowest bit forced on before G.d_2.Y: for example, rowCount 6 becomes 7
        // and rowCount 1 stays 1, while the other three ints reach Y as stored.
        int changed = G.d_2.Y(rowCount | 1);
        int changed1 = G.d_2.Y(columnCount);
        int changed2 = G.d_2.Y(spacing);
        int changed3 = G.d_2.Y(padding);
        int defaults = offset;
        int defaults1 = size;
        MapPresenterKt.RouteMap(items, minimum, maximum, isEnabled, modifier, index, weight, isVisible, onClick, onLongClick, isSelected, labels, count, isActive, leadingContent, trailingContent, firstRow, secondRow, thirdRow, fourthRow, paddingStart, paddingEnd, columns, headers, footers, onDismiss, isLoaded, errors, notes, anchorPoint, alignment, stateHolder, trailing, composer, changed, changed1, changed2, changed3, defaults, defaults1);
        return kotlin.Unit.INSTANCE;
    }
}

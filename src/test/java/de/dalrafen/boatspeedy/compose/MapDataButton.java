package de.dalrafen.boatspeedy.compose;

import java.util.Arrays;
import java.util.List;

/**
 * The map-data download button as RadarContent builds it: a Material 3 button
 * (material.Containers.surface, mask 504) whose content is the first commit's
 * app.ui.SummaryButtonContent (icon, spacer and the count/size text), written the way the files
 * write their lambdas. Its click counts presses; the position can be taken away.
 */
public final class MapDataButton implements U1.e_2 {
    public static final List<Object> POINTS = Arrays.asList(new Object(), new Object(), new Object());
    public static G.b0_2 presses;
    public static G.b0_2 hasPosition;

    @Override
    public Object k(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
            return kotlin.Unit.INSTANCE;
        }
        composer.T(-4001);
        Object count = composer.I();
        if (count == G.l_2.a) {
            count = G.d_2.M(0, G.V_2.i);
            composer.c0(count);
        }
        Object position = composer.I();
        if (position == G.l_2.a) {
            position = G.d_2.M(Boolean.TRUE, G.V_2.i);
            composer.c0(position);
        }
        composer.q(false);
        presses = (G.b0_2) count;
        hasPosition = (G.b0_2) position;

        final G.b0_2 pressCount = presses;
        U1.a onClick = () -> {
            pressCount.setValue((Integer) pressCount.getValue() + 1);
            return kotlin.Unit.INSTANCE;
        };
        boolean located = (Boolean) hasPosition.getValue();
        Double latitude = located ? 53.55 : null;
        Double longitude = located ? 9.99 : null;
        material.Containers.surface(onClick, androidx.compose.foundation.layout.c_2.a, true, null, null, null, null, null, null,
                O.f_2.b(-1893189976, new app.ui.SummaryButtonContent(latitude, longitude, POINTS, 1572864L), composer),
                composer, 805306416, 504);
        return kotlin.Unit.INSTANCE;
    }
}

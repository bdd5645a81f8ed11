package layout;

import r.ArrangementRef;

/**
 * androidx.compose.foundation.layout.Arrangement under the name layout.Arrangement:
 * rowArrangement and columnArrangement are the defaults of Row and Column (Start, Top).
 */
public final class Arrangement {
    public static final HorizontalArrangement start = r.k_2.a;
    public static final HorizontalArrangement rowArrangement = r.k_2.a;
    public static final ArrangementRef top = (ArrangementRef) r.k_2.c;
    public static final ArrangementRef columnArrangement = (ArrangementRef) r.k_2.c;
    public static final ArrangementRef center = r.k_2.e;

    private Arrangement() {
    }

    /** spacedBy(space.dp) */
    public static ArrangementRef spacedBy(float space) {
        return (ArrangementRef) r.k_2.g(space);
    }
}

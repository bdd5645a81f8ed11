package layout;

/** androidx.compose.foundation.layout.Arrangement under the name layout.Arrangements (see layout.Arrangement). */
public final class Arrangements {
    public static final r.ArrangementRef top = Arrangement.top;

    private Arrangements() {
    }
}

/*
 * Draws a button's content: an icon, an 8-unit spacer and one line of text chosen from the current
 * position, the route points and a size in bytes. Each text choice sits in its own composer.T and
 * composer.q(false) group with a distinct key.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryButtonContent implements U1.f_2 {
    public final Double $latitude;
    public final Double $longitude;
    public final List $routePoints;
    public final long $sizeBytes;

    public SummaryButtonContent(final Double $latitude, final Double $longitude, final List $routePoints, final long $sizeBytes) {
        this.$latitude = $latitude;
        this.$longitude = $longitude;
        this.$routePoints = $routePoints;
        this.$sizeBytes = $sizeBytes;
    }

    @Override
    public final Object j(final Object o, final Object o2, final Object o3) {
        final r.Q_2 buttonScope = (r.Q_2) o;
        final G.p_2 composer = (G.p_2) o2;
        final int intValue = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // When this change-bit test holds and composer.z() is true, composer.N() is called and
        // nothing is emitted.
        if ((intValue & 0x11) == 0x10 && composer.z()) {
            composer.N();
        }
        else {
            D.w1_2.b(X1.a.l(), null, null, 0L, composer, 48, 12);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(S.n_2.a, 8));
            String s;
            // Both coordinates are needed. If either is null, the position-less text is shown no
            // matter what the points hold.
            if (this.$latitude != null && this.$longitude != null) {
                final List $routePoints = this.$routePoints;
                if ($routePoints.isEmpty()) {
                    composer.T(1740685449);
                    s = L0.a.M(2131427609, composer);
                    composer.q(false);
                }
                else {
                    final long $sizeBytes = this.$sizeBytes;
                    // A size of zero or less falls back to the text that shows only the point
                    // count.
                    if ($sizeBytes > 0L) {
                        composer.T(1740688229);
                        final Object[] array = new Object[2];
                        array[0] = $routePoints.size();
                        // Size in MiB, rounded up to one decimal
                        final double scale = 10;
                        // For example, 1,500,000 bytes is 1.43 MiB; times 10 is 14.3, and ceil
                        // gives 15, so 1.5 is shown. Any positive size shows at least 0.1.
                        array[1] = Math.ceil($sizeBytes / 1048576.0 * scale) / scale;
                        s = L0.a.N(2131427618, array, composer);
                        composer.q(false);
                    }
                    else {
                        composer.T(1740695449);
                        s = L0.a.N(2131427617, new Object[] { $routePoints.size() }, composer);
                        composer.q(false);
                    }
                }
            }
            else {
                composer.T(1740682789);
                s = L0.a.M(2131427616, composer);
                composer.q(false);
            }
            D.W3.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}

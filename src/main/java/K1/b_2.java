package K1;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;

/**
 * R8-merged static holder in kotlin.comparisons. Here only its Kotlin members (ComparisonsKt,
 * RangesKt); its Compose members (a0 = sp, z, I, a) belong to the Compose side.
 */
public final class b_2 {
    private b_2() {
    }

    /** compareValues(a, b): nulls first, else a.compareTo(b). */
    public static <T extends Comparable<?>> int J(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** coerceIn(value, min, max) for Int. */
    public static int F(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max) for Float. */
    public static float E(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** until(from, to): the range from..to-1. */
    public static a2.b_2 q0(int from, int to) {
        return a2.b_2.until(from, to);
    }

    /** Compose member: androidx.compose.ui.unit TextUnitKt.getSp(value), a packed TextUnit. */
    public static long a0(int value) {
        return L0.Units.sp(value);
    }

    /**
     * Compose member: Modifier.clipToBounds() (androidx.compose.ui.draw.ClipKt; the callers wrap
     * the maps' modifiers in it).
     */
    public static S.q_2 z(Object modifier) {
        return S.q_2.of(androidx.compose.ui.draw.ClipKt.clipToBounds(S.q_2.unwrap(modifier)));
    }

    // Helpers.applyAll (which has no caller).

    /**
     * l(int): a merged Kotlin check kept only for its throw, taken as kotlin.text.CharsKt.checkRadix(radix)
     * (throws unless 2..36). Helpers.applyAll is its only caller and has none itself.
     */
    public static int l(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    // The app's link row (TextBlockContent's other kind; AppActionsTextRows.kt).

    /** a(text, onClick): a full-width row with the text that runs onClick when tapped. */
    public static void a(String text, U1.a onClick, G.p_2 composer, int changed) {
        app.ui.AppActionsTextRowsKt.LinkRow(text, onClick, composer, 0);
    }
    /** I(flow): StateFlow.collectAsState() as the files' state (RouteCard: the route and course flows). */
    public static G.S0_2 I(i2.C_2 flow, G.p_2 composer) {
        return G.S0_2.of(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow.flow, null, composer, 0, 1));
    }

    // Library names.

    /**
     * B(long): coerceAtLeast(value, 0) for Long (kotlin.ranges, the constant bound dropped by R8);
     * BatteryInfoContent passes a trip's end minus start time through it before formatting it.
     */
    public static long B(long value) {
        return RangesKt.coerceAtLeast(value, 0L);
    }
}

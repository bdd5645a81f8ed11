package units;

/** TextUnitKt.getSp under the name units.MapPresenterKt.textSizeSp(value): a packed TextUnit. */
public final class MapPresenterKt {
    private MapPresenterKt() {
    }

    public static long textSizeSp(int value) {
        return L0.Units.sp(value);
    }
}

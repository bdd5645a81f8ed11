package units;

/** TextUnitKt.isUnspecified on a packed TextUnit, under the name units.UnitChecks. */
public final class UnitChecks {
    private UnitChecks() {
    }

    public static boolean isUnspecified(long unit) {
        return textstyle.TextStyleValues.textUnitIsUnspecified(unit);
    }
}

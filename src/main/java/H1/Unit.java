package H1;

/** kotlin.Unit under a half-renamed name: INSTANCE and a are Unit.INSTANCE itself. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

package base;

/** kotlin.Unit under a half-renamed name: INSTANCE is Unit.INSTANCE itself. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

package lang;

/** kotlin.Unit under a half-renamed name: instance is Unit.INSTANCE itself. */
public final class Unit {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

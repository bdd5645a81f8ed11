package hashing;

/**
 * The hash steps of app.route.Helpers (Kotlin's generated hashCode(): (hash(value) + acc) * factor),
 * for the data classes that need only these; app.route.Helpers also takes composer and view-model
 * types.
 */
public final class Helpers {
    private Helpers() {
    }

    public static int combineFloatHash(float value, int seed, int factor) {
        return (Float.hashCode(value) + seed) * factor;
    }

    public static int combineBooleanHash(int seed, int factor, boolean value) {
        return (Boolean.hashCode(value) + seed) * factor;
    }
}

package hashing;

/**
 * The hash step R8 outlined from Kotlin's generated hashCode(): (hash(value) + acc) * factor, with
 * int overflow wrapping.
 */
public class IntHash {
    protected IntHash() {
    }

    public static int combine(int value, int acc, int factor) {
        return (Integer.hashCode(value) + acc) * factor;
    }

    public static int mix(int value, int acc, int factor) {
        return combine(value, acc, factor);
    }
}

package m;

/** The hash step R8 outlined from Kotlin's generated hashCode() (see hashing.IntHash), under the name m.IntHash. */
public final class IntHash extends hashing.IntHash {
    private IntHash() {
    }

    /** (hash(value) + acc) * factor */
    public static int combineIntHash(int value, int acc, int factor) {
        return combine(value, acc, factor);
    }
}

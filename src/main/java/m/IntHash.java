package m;

/** The hash step of Kotlin's generated hashCode() (hashing.IntHash) under the name BatteryData calls. */
public final class IntHash extends hashing.IntHash {
    private IntHash() {
    }

    public static int combineIntHash(int value, int acc, int factor) {
        return combine(value, acc, factor);
    }
}

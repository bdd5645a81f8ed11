package app.gpx;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt members under a half-renamed name. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** copyOfRange(from, to); throws when the range is outside the array. */
    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }
}

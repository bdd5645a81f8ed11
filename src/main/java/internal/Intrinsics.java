package internal;

/** kotlin.jvm.internal.Intrinsics (half-renamed V1.j_2; the members are V1.j_2's). */
public final class Intrinsics extends V1.j_2 {
    private Intrinsics() {
    }
}

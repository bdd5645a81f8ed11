package H1;

/** kotlin.Function, the base of every Kotlin function type, under a half-renamed name. */
public interface Function<R> extends kotlin.Function<R> {
}

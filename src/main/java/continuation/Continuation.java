package continuation;

/** kotlin.coroutines.Continuation (half-renamed spelling of L1.d_2). */
public interface Continuation<T> extends L1.d_2<T> {
}

package L1;

/**
 * kotlin.coroutines.Continuation under all the files' names at once (L1.d_2, L1.Continuation, coroutines.Continuation,
 * continuation.Continuation); the suspend lambdas of N1 and ContinuationAdapter are ones.
 */
public interface AnyContinuation<T> extends Continuation<T>, coroutines.Continuation<T>, continuation.Continuation<T> {
}

package L1;

/** kotlin.coroutines.Continuation under its minified name. Every Continuation name the files use extends it. */
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {

    /** The continuation under all the files' names: itself if it is one already, else a thin adapter around it. */
    static AnyContinuation of(Object continuation) {
        if (continuation == null || continuation instanceof AnyContinuation) {
            return (AnyContinuation) continuation;
        }
        return new ContinuationAdapter((kotlin.coroutines.Continuation) continuation);
    }
}

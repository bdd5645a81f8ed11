package f2;

import java.util.concurrent.CancellationException;

/** kotlinx.coroutines.Job under its minified name: a(cause) is cancel(cause). */
public interface U_2 extends kotlinx.coroutines.Job {

    default void a(CancellationException cause) {
        cancel(cause);
    }
}

package functions;

/** kotlin.jvm.functions.Function1 (half-renamed U1.c_2), called through invoke(p). */
public interface OneArgFunction<P1, R> extends U1.Function1<P1, R> {

    /** A one-argument function of another name as a OneArgFunction (itself if it is one already). */
    static OneArgFunction of(kotlin.jvm.functions.Function1 function) {
        if (function == null || function instanceof OneArgFunction) {
            return (OneArgFunction) function;
        }
        return function::invoke;
    }
}

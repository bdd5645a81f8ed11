package functions;

import java.io.Serializable;

/**
 * kotlin.jvm.functions.Function5 (half-renamed U1.h_2), implemented as invoke(a, b, c, d, continuation) with the
 * continuation typed Serializable (app/ui/RouteRefreshSuspendLambda.java); d hands on to it.
 */
public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends U1.h_2<P1, P2, P3, P4, P5, R> {

    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, Serializable p5);

    @Override
    default R d(P1 p1, P2 p2, P3 p3, P4 p4, Serializable p5) {
        return invoke(p1, p2, p3, p4, p5);
    }
}

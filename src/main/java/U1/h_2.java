package U1;

import java.io.Serializable;

/**
 * kotlin.jvm.functions.Function5 under its minified name: d(a, b, c, d, e) is invoke. The files' only one is a suspend
 * lambda whose last argument, the continuation, is typed Serializable (app/ui/SpeedTextCoroutine.java).
 */
public interface h_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {

    R d(P1 p1, P2 p2, P3 p3, P4 p4, Serializable p5);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return d(p1, p2, p3, p4, serializable(p5));
    }

    /** The last argument as a Serializable: a continuation that is not one goes through L1's adapter. */
    static Serializable serializable(Object p5) {
        if (p5 == null || p5 instanceof Serializable) {
            return (Serializable) p5;
        }
        return (Serializable) L1.d_2.of(p5);
    }
}

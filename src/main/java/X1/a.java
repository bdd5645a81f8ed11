package X1;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * R8-merged static holder (package X1 = kotlin.math). Here only its Kotlin members: ResultKt,
 * MathKt, CollectionsKt. The cached Icons members belong to the Compose side.
 */
public final class a {
    private a() {
    }

    /**
     * ResultKt.throwOnFailure: throws the exception of a failure (the files' H1.j_2 or Kotlin's
     * own Result.Failure, as a resumed coroutine gets), else returns.
     */
    public static void C(Object result) {
        if (result instanceof H1.j_2) {
            throw sneaky(((H1.j_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure: the failure value a caught runCatching block leaves. */
    public static Object c(Throwable exception) {
        return new H1.Failure(exception);
    }

    /** listOf(element): an immutable one-element list. */
    public static <T> List<T> q(T element) {
        return CollectionsKt.listOf(element);
    }

    /** roundToInt() of a Double; NaN throws IllegalArgumentException. */
    public static int w(double value) {
        return MathKt.roundToInt(value);
    }

    /** roundToInt() of a Float; NaN throws IllegalArgumentException. */
    public static int x(float value) {
        return MathKt.roundToInt(value);
    }

    /** Throws any Throwable unchecked, as Kotlin does. */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException sneaky(Throwable exception) throws E {
        throw (E) exception;
    }
}

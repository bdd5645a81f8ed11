package H1;

/** kotlin.Result's static members under the minified name. */
public final class k_2 {
    private k_2() {
    }

    /** Result.exceptionOrNull: the exception of a failure (of the files' or Kotlin's own kind), else null. */
    public static Throwable a(Object result) {
        if (result instanceof j_2) {
            return ((j_2) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}

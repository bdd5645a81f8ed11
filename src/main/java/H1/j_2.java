package H1;

import java.io.Serializable;

/**
 * kotlin.Result.Failure under its minified name: the value a caught runCatching block leaves
 * (made by X1.a.c and app.util.UtilsKt.wrapFailure), tested with instanceof. The real
 * Result.Failure is final, so this one stands beside it; H1.k_2, X1.a.C and UtilsKt.throwIfFailure
 * understand both.
 */
public class j_2 implements Serializable {
    public final Throwable exception;

    public j_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && exception.equals(((j_2) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}

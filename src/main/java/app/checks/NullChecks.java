package app.checks;

/**
 * kotlin.jvm.internal.Intrinsics (half-renamed V1.j_2): checkParameterNotNull is checkNotNullParameter,
 * checkValueNotNull is checkNotNullExpressionValue.
 */
public final class NullChecks extends V1.j_2 {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

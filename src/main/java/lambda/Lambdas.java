package lambda;

/** androidx.compose.runtime.internal.ComposableLambdaKt under the name lambda.Lambdas: composableLambda is rememberComposableLambda (see O.f_2). */
public final class Lambdas {
    private Lambdas() {
    }

    /** rememberComposableLambda(key, true, block) */
    public static O.a composableLambda(int key, Object block, Object composer) {
        return O.f_2.b(key, block, composer);
    }
}

package composables;

/** androidx.compose.runtime.internal.ComposableLambdaKt under the name composables.ComposableLambdas (see O.f_2). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, true, block) */
    public static O.a rememberLambda(int key, Object block, Object composer) {
        return O.f_2.b(key, block, composer);
    }
}

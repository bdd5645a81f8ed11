package O;

/**
 * androidx.compose.runtime.internal.ComposableLambdaImpl under the name O.a: new O.a(key, block,
 * tracked) (see scope.ScopeHolder). The lambdas that the factories make are of this class, so
 * they pass a cast to each name.
 */
public class a extends composable.ComposableLambda {
    public a(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

package composable;

/** androidx.compose.runtime.internal.ComposableLambdaImpl under the name composable.ComposableLambda (see scope.ScopeHolder). */
public class ComposableLambda extends composables.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

package composables;

/** androidx.compose.runtime.internal.ComposableLambdaImpl under the name composables.ComposableLambda (see scope.ScopeHolder). */
public class ComposableLambda extends scope.ScopeHolder {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

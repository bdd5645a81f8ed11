package app.flow;

/** IndexedTask under the name LinkStateAction uses (kind 14). */
public class IndexedRunnable extends IndexedTask {
    public IndexedRunnable(int kind, Object target) {
        super(kind, target);
    }
}

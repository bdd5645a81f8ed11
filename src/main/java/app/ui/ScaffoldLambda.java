package app.ui;

/**
 * The top-bar actions of ComposableBlock kinds 0 (a form source and its callback) and 1 (a callback and a state). No
 * file names those pages or creates those kinds, so no action is known: it draws none.
 */
public final class ScaffoldLambda implements U1.f_2 {
    public final Object source;
    public final int kind;
    public final Object target;

    public ScaffoldLambda(Object source, int kind, Object target) {
        this.source = source;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object rowScope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

package app.ui;

/**
 * A BmsType's label as the content of the type picker's TextButtons (MapScreenContent kind 0): SwitchComposable kind 2,
 * which it hands on to (that one draws it whenever asked).
 */
public final class ItemLabel implements U1.f_2 {
    public final SwitchComposable label;

    public ItemLabel(int kind, Object type) {
        this.label = new SwitchComposable(2, type);
    }

    @Override
    public final Object j(Object scope, Object composer, Object changed) {
        return label.k(composer, 0);
    }
}

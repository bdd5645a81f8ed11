package ui;

/** ComposedModifierKt.materializeModifier under the name ui.Modifiers (materialize(composer, modifier)). */
public final class Modifiers {
    private Modifiers() {
    }

    public static S.q_2 materialize(Object composer, Object modifier) {
        return S.a.d(composer, modifier);
    }
}

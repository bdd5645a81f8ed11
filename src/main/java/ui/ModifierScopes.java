package ui;

/** ComposedModifierKt.materializeModifier under the name ui.ModifierScopes (materialize(composer, modifier)). */
public final class ModifierScopes {
    private ModifierScopes() {
    }

    public static S.q_2 materialize(Object composer, Object modifier) {
        return S.a.d(composer, modifier);
    }
}

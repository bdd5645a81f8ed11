package ui;

/** Modifier.Companion (the empty modifier) under the name ui.EmptyModifier (.INSTANCE). */
public final class EmptyModifier extends S.n_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}

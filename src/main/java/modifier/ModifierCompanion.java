package modifier;

/** Modifier.Companion under the name modifier.ModifierCompanion (.instance, .INSTANCE, .a). */
public final class ModifierCompanion extends S.n_2 {
    public static final ModifierCompanion instance = new ModifierCompanion();
    public static final ModifierCompanion INSTANCE = instance;
    public static final ModifierCompanion a = instance;

    private ModifierCompanion() {
    }
}

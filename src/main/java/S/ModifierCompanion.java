package S;

/** Modifier.Companion under the name S.ModifierCompanion (.a). */
public final class ModifierCompanion extends n_2 {
    public static final ModifierCompanion a = new ModifierCompanion();

    private ModifierCompanion() {
    }
}

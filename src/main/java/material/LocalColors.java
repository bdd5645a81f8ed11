package material;

/** material3 LocalColorScheme under the name material.LocalColors (see material.ThemeLocals). */
public final class LocalColors {
    public static final G.T0_2 colorScheme = ThemeLocals.THEME;
    public static final G.T0_2 colorsLocal = ThemeLocals.THEME;
    public static final G.T0_2 current = ThemeLocals.THEME;

    private LocalColors() {
    }
}

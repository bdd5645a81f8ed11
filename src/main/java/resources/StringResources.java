package resources;

/**
 * androidx.compose.ui.res.StringResources_androidKt under the name resources.StringResources:
 * stringResource(id) and formattedStringResource(id, args) = stringResource(id, *args).
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Object composer) {
        return L0.a.M(id, composer);
    }

    /** stringResource(id, *formatArgs) as RadarContent calls it. */
    public static String stringResource(int id, Object[] formatArgs, Object composer) {
        return L0.a.N(id, formatArgs, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Object composer) {
        return L0.a.N(id, formatArgs, composer);
    }
}

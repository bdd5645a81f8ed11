package res;

/**
 * R8-merged holder res.StringResources. Here only its Compose UI members
 * (androidx.compose.ui.res.StringResources_androidKt): stringResource(id) and
 * formattedStringResource(id, args) = stringResource(id, *args). Its getSavedStateOwner
 * (androidx.savedstate) is written on the androidx branch.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Object composer) {
        return L0.a.M(id, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Object composer) {
        return L0.a.N(id, formatArgs, composer);
    }
}

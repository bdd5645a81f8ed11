package G;

/** Composer.Empty under the name G.ComposerConstants.a: the sentinel G.l_2.a (what G.p_2.I() returns for an empty slot). */
public final class ComposerConstants {
    public static final PermissionDenied a = (PermissionDenied) l_2.a;

    private ComposerConstants() {
    }
}

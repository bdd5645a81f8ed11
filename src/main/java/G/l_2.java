package G;

/** androidx.compose.runtime.Composer.Companion: a is Empty as the files see it (what G.p_2.I() returns for an empty slot). */
public final class l_2 {
    public static final V_2 a = new runtime.PermissionDenied();

    private l_2() {
    }
}

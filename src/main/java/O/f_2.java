package O;

/** androidx.compose.runtime.internal.ComposableLambdaKt: b(key, block, composer) is rememberComposableLambda(key, tracked = true, block). */
public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda(key, true, block): one lambda per call site, its block replaced on each pass. */
    public static a b(int key, Object block, Object composer) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        Object remembered = c.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new a(key, block, true);
            c.updateRememberedValue(remembered);
        }
        a lambda = (a) remembered;
        lambda.update(block);
        return lambda;
    }
}

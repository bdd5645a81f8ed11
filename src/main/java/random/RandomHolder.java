package random;

import java.util.Random;

import kotlin.random.PlatformRandomKt;

/**
 * kotlin.random's default generator as R8 left it inlined: instance.get() is the java.util.Random
 * behind Random.Default for the calling thread.
 */
public final class RandomHolder {
    public static final ThreadLocal<Random> instance =
            ThreadLocal.withInitial(() -> PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default));

    private RandomHolder() {
    }
}

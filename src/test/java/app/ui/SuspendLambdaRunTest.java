package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import org.junit.Assume;
import org.junit.Test;

/**
 * Runs the first commit's suspend lambda app.ui.CacheCleaner (N1.i_2 + U1.e_2: b = create, k = invoke, r =
 * invokeSuspend) through the real kotlinx.coroutines: async in a scope on Dispatchers.Default (create and resume) and
 * withContext in the same context (the lambda is invoked with the real scope and continuation). It deletes the
 * *.json.gz files of a directory and returns how many it removed. Loaded by name: the class joins the build once the
 * Kotlin core names it also uses (H1, app.util.UtilsKt, d2, S1) exist; until then the test is skipped.
 */
public class SuspendLambdaRunTest {

    private static Function2 newCacheCleaner(File dir) throws Exception {
        Class<?> type;
        try {
            type = Class.forName("app.ui.CacheCleaner");
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue("app.ui.CacheCleaner is not in the build yet", false);
            return null;
        }
        return (Function2) type.getConstructor(File.class, L1.d_2.class).newInstance(dir, null);
    }

    private static File dirWithFiles(String... names) throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        for (String name : names) {
            assertTrue(new File(dir, name).createNewFile());
        }
        return dir;
    }

    @Test
    public void cacheCleanerRunsLaunchedAndInvoked() throws Exception {
        File dir = dirWithFiles("a.json.gz", "b.json.gz", "keep.txt");
        Function2 cleaner = newCacheCleaner(dir);

        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        Deferred deferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cleaner);
        Object launched = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) -> deferred.await(continuation));
        assertEquals(2, launched);
        assertFalse(new File(dir, "a.json.gz").exists());
        assertTrue(new File(dir, "keep.txt").exists());

        assertTrue(new File(dir, "c.json.gz").createNewFile());
        Object invoked = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, continuation) -> BuildersKt.withContext(EmptyCoroutineContext.INSTANCE, cleaner, continuation));
        assertEquals(1, invoked);
        assertFalse(new File(dir, "c.json.gz").exists());
        CoroutineScopeKt.cancel(scope, null);
    }
}

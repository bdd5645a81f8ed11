/*
 * Deletes the plain files in one directory that were last modified more than 30 minutes ago,
 * running as a coroutine body. invoke builds a fresh instance bound to the given continuation and
 * runs the body at once, so the work finishes before invoke returns Unit.
 */
package app.ui;

import java.io.File;

import kotlin.Unit;
import continuation.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lambdas.SuspendLambda;
import app.route.Helpers;

public final class OldFileCleaner extends SuspendLambda implements Function2 {
    public final File directory;

    public OldFileCleaner(File directory, Continuation continuation) {
        super(2, continuation);
        this.directory = directory;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new OldFileCleaner(directory, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        OldFileCleaner cleaner = (OldFileCleaner) this.create((Continuation) obj2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        cleaner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the result it resumed with is a failure, before the directory is touched.
        Helpers.throwOnFailure($result);
        File dir2 = this.directory;
        Intrinsics.checkNotNullParameter(dir2, "dir");
        try {
            // delete plain files not modified within the last 30 minutes
            long cutoff$iv = System.currentTimeMillis() - 30L * 60L * 1000L;
            File[] files = dir2.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && file.lastModified() < cutoff$iv) {
                        file.delete();
                    }
                }
            }
        } catch (Throwable $fun$runCatching$iv$iv_5) {
            Helpers.createFailure($fun$runCatching$iv$iv_5);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Deletes the files in one directory that a JsonFileFilter(1) accepts and reports how many
 * deletions succeeded. b copies the instance with a new L1.d_2 argument, k builds that copy and
 * runs r with kotlin.Unit.INSTANCE, and r does the work on dir.
 */
package app.ui;

import app.route.JsonFileFilter;
import app.util.UtilsKt;

import java.io.File;

public final class CacheCleaner extends N1.i_2 implements U1.e_2 {
    public final File dir;

    public CacheCleaner(File file, L1.d_2 continuation) {
        super(2, continuation);
        this.dir = file;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        return new CacheCleaner(dir, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((CacheCleaner) b((L1.d_2) obj2, (f2.w_2) obj)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        UtilsKt.throwIfFailure(obj);
        File file = dir;
        // listFiles returns null when dir does not exist or cannot be read, which leaves the count
        // at 0.
        File[] files = file.listFiles(new JsonFileFilter(1));
        int deleted = 0;
        if (files != null) {
            int length = files.length;
            int count = 0;
            int running = 0;
            for (int index = 0; index < length; index++) {
                // Only deletions that return true add 1, so for three matched files where one
                // delete fails the result is 2.
                running += files[index].delete() ? 1 : 0;
                count = running;
            }
            deleted = count;
        }
        return new Integer(deleted);
    }
}

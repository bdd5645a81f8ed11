/*
 * Filters files in one of two ways, chosen by mode: modes 0 and 1 pass the file name and the text
 * ".json.gz" to d2.r_2.u0, while every other mode, negatives included, accepts a file only when
 * S1.b_2.r0 returns the text "json".
 */
package app.route;

import java.io.File;
import java.io.FileFilter;
import kotlin.jvm.internal.Intrinsics;

public final class JsonFileFilter implements FileFilter {
    public final int mode;

    public JsonFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File pathname) {
        switch (this.mode) {
            case 0:
                String name = pathname.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                return d2.r_2.u0(name, ".json.gz", false);
            case 1:
                String name2 = pathname.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                return d2.r_2.u0(name2, ".json.gz", false);
            case 2:
                Intrinsics.checkNotNull(pathname);
                // String.equals is case-sensitive, so only the exact lowercase text "json" is
                // accepted.
                return S1.b_2.r0(pathname).equals("json");
            default:
                Intrinsics.checkNotNull(pathname);
                return S1.b_2.r0(pathname).equals("json");
        }
    }
}

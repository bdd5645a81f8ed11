/*
 * Returns one radar product's bytes for a key, preferring a recent cached file in the given
 * directory and otherwise fetching the product and caching a fresh copy. b makes a new loader with
 * the same directory and key, bound to a new continuation. k builds a loader through b and runs
 * its r with Unit, and r does the work, returning the bytes or null.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCacheLoader extends N1.i_2 implements U1.e_2 {
    public final File cacheDir;
    public final String productKey;

    public ProductCacheLoader(File file, String str, L1.d_2 continuation) {
        super(2, continuation);
        this.cacheDir = file;
        this.productKey = str;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        return new ProductCacheLoader(this.cacheDir, this.productKey, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        f2.w_2 scope = (f2.w_2) obj;
        ProductCacheLoader loader = (ProductCacheLoader) b((L1.d_2) obj2, scope);
        return loader.r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        String str = this.productKey;
        X1.a.C(obj);
        File file = this.cacheDir;
        Intrinsics.checkNotNullParameter(file, "dir");
        byte[] data = null;
        try {
            // a cached file younger than five minutes is reused
            File file2 = new File(file, AppActions.fileNameFor(str));
            // A file modified 200000 ms ago is reused. A file modified exactly 300000 ms ago is
            // not, because the test is >=, and neither is a missing path or a directory.
            if (!file2.isFile() || System.currentTimeMillis() - file2.lastModified() >= 300000L) {
                file2 = null;
            }
            data = file2 != null ? S1.b_2.s0(file2) : null;
        } catch (Throwable th) {
            // Any read failure is handed to X1.a.c and leaves data null, so the code falls through
            // to a fetch.
            X1.a.c(th);
        }
        if (data == null) {
            data = AppActions.fetchRadarProduct("Radar_rv_product_1x1km_ger", str, AppActions.defaultProjection, 790, 1010);
            if (data == null) {
                // A failed fetch returns null without writing anything to the cache.
                return null;
            }
            // write failures are ignored; the fetched data is still returned
            try {
                // Uses the same name as the read above, so a later call within the freshness
                // window finds this file.
                File file3 = new File(file, AppActions.fileNameFor(str));
                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                try {
                    fileOutputStream.write(data);
                } catch (Throwable th2) {
                    try {
                        // On a write failure, L0.a.p receives the stream and the error, and the
                        // error is then rethrown to the outer catch.
                        throw th2;
                    } catch (Throwable th3) {
                        L0.a.p(fileOutputStream, th2);
                        throw th3;
                    }
                }
                L0.a.p(fileOutputStream, null);
            } catch (Throwable th4) {
                X1.a.c(th4);
            }
        }
        return data;
    }
}

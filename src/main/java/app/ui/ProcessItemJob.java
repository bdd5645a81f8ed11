package app.ui;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * One job of LaunchPerItemJob: loads the frame at index into repository unless it is there
 * (ProductCacheLoader on the IO dispatcher: the cached file or a fetch). A failed load stores
 * nothing, so a later run tries the frame again.
 */
public final class ProcessItemJob extends N1.i_2 implements U1.e_2 {
    public final int index;
    public final Q.w_2 repository;
    public final List names;
    public final File file;
    private int label;

    public ProcessItemJob(int index, Q.w_2 repository, List names, File file, L1.d_2 continuation) {
        super(2, continuation);
        this.index = index;
        this.repository = repository;
        this.names = names;
        this.file = file;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        return new ProcessItemJob(this.index, this.repository, this.names, this.file, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((ProcessItemJob) b((L1.d_2) obj2, obj)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        Object bytes;
        if (this.label == 0) {
            X1.a.C(result);
            if (this.repository.containsKey(this.index)) {
                return kotlin.Unit.INSTANCE;
            }
            this.label = 1;
            ProductCacheLoader loader = new ProductCacheLoader(this.file, (String) this.names.get(this.index), null);
            bytes = BuildersKt.withContext(Dispatchers.getIO(), loader, this);
            if (bytes == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return bytes;
            }
        } else {
            X1.a.C(result);
            bytes = result;
        }
        if (bytes != null) {
            this.repository.put(this.index, bytes);
        }
        return kotlin.Unit.INSTANCE;
    }
}

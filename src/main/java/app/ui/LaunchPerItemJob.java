/*
 * Fans out per-item work. b makes a fresh copy bound to a continuation and records the given
 * scope, and r then starts one ProcessItemJob per entry of indices in that scope through f2.x_2.q.
 * k joins the two steps by calling b and then r with Unit. Every started job shares the same
 * repository, names and file and differs only in its index.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class LaunchPerItemJob extends N1.i_2 implements U1.e_2 {
    public Object scope;
    public final List indices;
    public final Q.w_2 repository;
    public final List names;
    public final File file;

    public LaunchPerItemJob(List list, Q.w_2 repository, List list2, File file, L1.d_2 continuation) {
        super(2, continuation);
        this.indices = list;
        this.repository = repository;
        this.names = list2;
        this.file = file;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        List list = this.names;
        LaunchPerItemJob launchPerItemJob = new LaunchPerItemJob(this.indices, this.repository, list, this.file, continuation);
        // scope has to be set here before r runs, because r casts it to f2.w_2; a job built only
        // through the constructor leaves it null.
        launchPerItemJob.scope = obj;
        return launchPerItemJob;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        LaunchPerItemJob launchPerItemJob = (LaunchPerItemJob) b((L1.d_2) obj2, (f2.w_2) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        launchPerItemJob.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        X1.a.C(obj);
        f2.w_2 coroutineScope = (f2.w_2) this.scope;
        // One job is launched for each index
        Iterator it = this.indices.iterator();
        while (it.hasNext()) {
            // An empty indices list starts nothing, and r still returns Unit.
            f2.x_2.q(coroutineScope, null, 0, new ProcessItemJob(((Number) it.next()).intValue(), this.repository, this.names, this.file, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}

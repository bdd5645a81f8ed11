package p1;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Stands for the Runnables of androidx.profileinstaller.ProfileInstallerInitializer that R8 merged, kind
// choosing the body: 0 writeInBackground(context) (hands kind 1 to a one-thread executor), 1 writes the profile
// (ProfileInstaller.writeProfile).
public final class f_2 implements Runnable {
    public final Context context;
    public final int kind;

    public f_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>())
                    .execute(new f_2(this.context, 1));
        } else {
            ProfileInstaller.writeProfile(this.context);
        }
    }
}

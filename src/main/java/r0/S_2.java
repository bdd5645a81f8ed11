package r0;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * The ComponentCallbacks2 that androidx.compose.ui.platform (AndroidCompositionLocals) registers for
 * the resource-id cache (obtainResourceIdCache): a configuration change or low memory clears it. ResourceReleaser unregisters it on dispose; onClear is what the cache does.
 */
public class S_2 implements ComponentCallbacks2 {
    private final Runnable onClear;

    public S_2(Runnable onClear) {
        this.onClear = onClear;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        onClear.run();
    }

    @Override
    public void onLowMemory() {
        onClear.run();
    }

    @Override
    public void onTrimMemory(int level) {
        onClear.run();
    }
}

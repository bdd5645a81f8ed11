package r0;

/**
 * The ComponentCallbacks2 that androidx.compose.ui.platform (AndroidCompositionLocals) registers for
 * the resource-id cache (obtainResourceIdCache): a configuration change or low memory clears it. ResourceReleaser
 * unregisters it on dispose; onClear is what the cache does. It behaves as Q_2 (the image-vector cache's).
 */
public class S_2 extends Q_2 {
    public S_2(Runnable onClear) {
        super(onClear);
    }
}

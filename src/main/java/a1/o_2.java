package a1;

import android.os.Build;

// Stands for a static of androidx.core.view (WindowInsetsAnimationCompat's SDK level) that R8 reads to
// initialise the class before the inlined setWindowInsetsAnimationCallback (app/ui/ResourceReleaser).
public final class o_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private o_2() {
    }
}

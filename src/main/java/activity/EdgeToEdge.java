package activity;

import android.view.View;
import android.view.Window;

import androidx.activity.E_2;

// Stands for androidx.activity's EdgeToEdgeImpl (what enableEdgeToEdge runs): applyStyles is setUp,
// configureWindow is adjustLayoutInDisplayCutoutMode; both hand on to the impl the library picks for this SDK.
public final class EdgeToEdge {
    public final E_2 impl = new E_2();

    public final void applyStyles(ScanFailureHandler statusBarStyle, ScanFailureHandler navigationBarStyle, Window window,
            View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        this.impl.setUp(statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark, navigationBarIsDark);
    }

    public final void configureWindow(Window window) {
        this.impl.adjustLayoutInDisplayCutoutMode(window);
    }
}

/*
 * Static helper that installs a window-insets listener on a view through ViewCompat; its private
 * constructor blocks instantiation.
 */
package a1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

// Stands for androidx.core.view.ViewCompat.
public final class i_2 {
    private i_2() {
    }

    // ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}

/*
 * Static helper that loads a drawable resource for a context by handing the call to
 * ContextCompat.getDrawable.
 */
package T0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

// Stands for androidx.core.content.ContextCompat.
public final class a {
    private a() {
    }

    // ContextCompat.getDrawable(context, id)
    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}

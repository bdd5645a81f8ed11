/*
 * Key that pairs a Resources.Theme with an int resource id; two keys are equal only when both the
 * theme and the id match.
 */
package app.cache;

import app.route.Helpers;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resId;

    public ThemeKey(Resources.Theme theme, int i) {
        this.theme = theme;
        this.resId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey Key = (ThemeKey) obj;
        // A null theme on both sides still counts as equal here.
        return Intrinsics.areEqual(this.theme, Key.theme) && this.resId == Key.resId;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the theme's hash plus the id, so a theme hashing to 1 with id 4 gives
        // 35. It needs a non-null theme.
        return Integer.hashCode(this.resId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(theme=");
        sb.append(this.theme);
        sb.append(", id=");
        return Helpers.appendIntChar(sb, this.resId, ')');
    }
}

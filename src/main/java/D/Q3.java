package D;

import androidx.compose.runtime.Composer;

import r.Real;

/**
 * androidx.compose.material3.TabRowKt under the name D.Q3. R8 folded the constant default mask:
 * modifier, the colours, indicator and divider are the defaults (what is passed for them are placeholders).
 */
public final class Q3 {
    private Q3() {
    }

    /** TabRow(selectedTabIndex, tabs) */
    public static void a(int selectedTabIndex, Object modifier, long containerColor, long contentColor, Object indicator,
            Object divider, Object tabs, Composer composer, int changed) {
        Material3Calls.tabRow(selectedTabIndex, Real.modifier(modifier), containerColor, contentColor, null, null,
                Real.content(tabs), composer, changed, 2 | 4 | 8 | 16 | 32);
    }
}

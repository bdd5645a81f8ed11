/*
 * Resolves the Layout.Alignment values named ALIGN_LEFT and ALIGN_RIGHT once, at class load, and
 * exposes them as constants.
 */
package app.text.layout;

import android.text.Layout;

import kotlin.jvm.internal.Intrinsics;

public abstract class AlignmentConstants {
    public static final Layout.Alignment LEFT_ALIGNMENT;
    public static final Layout.Alignment RIGHT_ALIGNMENT;

    // ALIGN_LEFT and ALIGN_RIGHT are hidden constants, so they are looked up by name.
    static {
        Layout.Alignment[] alignments = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        int length = alignments.length;
        // Both start as ALIGN_NORMAL, so a platform lacking a constant of that name yields
        // ALIGN_NORMAL for it rather than null.
        Layout.Alignment right = left;
        for (int i = 0; i < length; i++) {
            Layout.Alignment it = alignments[i];
            if (Intrinsics.areEqual(it.name(), "ALIGN_LEFT")) {
                left = it;
            } else if (Intrinsics.areEqual(it.name(), "ALIGN_RIGHT")) {
                right = it;
            }
        }
        LEFT_ALIGNMENT = left;
        RIGHT_ALIGNMENT = right;
    }
}

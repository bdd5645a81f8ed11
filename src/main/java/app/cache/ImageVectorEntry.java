/*
 * Immutable pair of an ImageVector and an int of configuration flags, compared by value on both
 * fields so that equal pairs can match as map keys or entries.
 */
package app.cache;

import app.route.Helpers;

import e0.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry ImageVectorEntry = (ImageVectorEntry) obj;
        // Intrinsics.areEqual compares the vectors even when either is null, so two entries with
        // null vectors and the same flags are equal.
        return Intrinsics.areEqual(this.imageVector, ImageVectorEntry.imageVector) && this.configFlags == ImageVectorEntry.configFlags;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the vector's hash plus the flags: a vector hashing to 2 with flags 5
        // gives 67. Unlike equals, this needs a non-null imageVector.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.imageVector);
        sb.append(", configFlags=");
        return Helpers.appendIntChar(sb, this.configFlags, ')');
    }
}

/*
 * Holds the paragraph-level text settings: alignment, direction, line height, indent, platform
 * style, line-height style, line breaking, hyphenation and text motion. Alignment, direction, line
 * break and hyphens are packed as int codes and line height as a long unit value. The int codes
 * are compared and printed through their own helper classes instead of plain object methods. The
 * constructor rejects a negative line height. merge lays another style over this one by passing
 * each of its values to ParagraphStyleMerger, where an unset value keeps this style's setting.
 */
package ui.text.style;

import app.route.Helpers;

import hashing.IntHash;

import kotlin.jvm.internal.Intrinsics;
import textstyle.Hyphens;
import textstyle.LineBreak;
import textstyle.LineHeightStyle;
import textstyle.TextAlign;
import textstyle.TextDirection;
import textstyle.TextIndent;
import textstyle.TextMotion;

import textunit.TextUnit;

public final class ParagraphStyle {
    public final int textAlign;
    public final int textDirection;
    /**
     * A packed TextUnit value. TextUnit.UNSPECIFIED means no line height was given and is exempt
     * from the sign check.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // Written as !(value >= 0) rather than value < 0, so a NaN line height is rejected as
        // well, since every comparison with NaN is false. For example, a value of -2 throws with
        // the message lineHeight can't be negative (-2.0).
        if (!TextUnit.equal(lineHeight, TextUnit.UNSPECIFIED) && !(TextUnit.value(lineHeight) >= 0.0f)) {
            throw new IllegalStateException(("lineHeight can't be negative (" + TextUnit.value(lineHeight) + ")").toString());
        }
    }

    public final ParagraphStyle merge(ParagraphStyle other) {
        // A null style changes nothing, so the same instance comes back.
        if (other == null) {
            return this;
        }
        // Passes the other style's fields one by one, so the merger decides field by field whether
        // this style's value is kept.
        return ParagraphStyleMerger.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle paragraphStyle = (ParagraphStyle) other;
        // Line break is compared with == while the other packed codes go through their helpers.
        // Both ways compare the raw int values.
        return TextAlign.equal(this.textAlign, paragraphStyle.textAlign) && TextDirection.equal(this.textDirection, paragraphStyle.textDirection) && TextUnit.equal(this.lineHeight, paragraphStyle.lineHeight) && Intrinsics.areEqual(this.textIndent, paragraphStyle.textIndent) && Intrinsics.areEqual(this.platformStyle, paragraphStyle.platformStyle) && Intrinsics.areEqual(this.lineHeightStyle, paragraphStyle.lineHeightStyle) && this.lineBreak == paragraphStyle.lineBreak && Hyphens.equal(this.hyphens, paragraphStyle.hyphens) && Intrinsics.areEqual(this.textMotion, paragraphStyle.textMotion);
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in the same order that equals checks them, folding each null object
        // field in as 0.
        int result = IntHash.combine(this.textDirection, Integer.hashCode(this.textAlign) * 31, 31);
        result = (Helpers.combineLongHash(this.lineHeight, result, 31) + (this.textIndent != null ? this.textIndent.hashCode() : 0)) * 31;
        result = (result + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
        result = (result + (this.lineHeightStyle != null ? this.lineHeightStyle.hashCode() : 0)) * 31;
        result = IntHash.combine(this.hyphens, IntHash.combine(this.lineBreak, result, 31), 31);
        return result + (this.textMotion != null ? this.textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The packed codes are printed through their describe helpers, so the text shows readable
        // names instead of raw numbers.
        return "ParagraphStyle(textAlign=" + ((Object) TextAlign.describe(this.textAlign)) + ", textDirection=" + ((Object) TextDirection.describe(this.textDirection)) + ", lineHeight=" + ((Object) TextUnit.describe(this.lineHeight)) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + ((Object) LineBreak.describe(this.lineBreak)) + ", hyphens=" + ((Object) Hyphens.describe(this.hyphens)) + ", textMotion=" + this.textMotion + ')';
    }

}

/*
 * Builds the result of laying a set of paragraph values over a base ParagraphStyle. A value counts
 * as unset when it is Integer.MIN_VALUE for alignment, direction or hyphens, zero for line break,
 * unspecified for line height, or null for an object field. Each unset value takes the base's
 * setting.
 */
package ui.text.style;

import textstyle.Hyphens;
import textstyle.LineHeightStyle;
import textstyle.TextAlign;
import textstyle.TextDirection;
import textstyle.TextIndent;
import textstyle.TextMotion;

import textunit.TextUnit;

import units.UnitChecks;

public abstract class ParagraphStyleMerger {

    public static final int unset = 0;
    public static final long unspecified = TextUnit.UNSPECIFIED;

    public static final ParagraphStyle merge(ParagraphStyle base, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        // If every given value is either unset or already equal to the base's, the base itself is
        // returned and no object is made. This happens, for example, when a style is merged with
        // an equal copy of itself.
        if ((TextAlign.equal(textAlign, Integer.MIN_VALUE) || TextAlign.equal(textAlign, base.textAlign)) && ((UnitChecks.isUnspecified(lineHeight) || TextUnit.equal(lineHeight, base.lineHeight)) && ((textIndent == null || textIndent.equals(base.textIndent)) && ((TextDirection.equal(textDirection, Integer.MIN_VALUE) || TextDirection.equal(textDirection, base.textDirection)) && ((platformStyle == null || platformStyle.equals(base.platformStyle)) && ((lineHeightStyle == null || lineHeightStyle.equals(base.lineHeightStyle)) && ((lineBreak == 0 || lineBreak == base.lineBreak) && ((Hyphens.equal(hyphens, Integer.MIN_VALUE) || Hyphens.equal(hyphens, base.hyphens)) && (textMotion == null || textMotion.equals(base.textMotion)))))))))) {
            return base;
        }
        // Unset values fall back to the base style
        return new ParagraphStyle(TextAlign.equal(textAlign, Integer.MIN_VALUE) ? base.textAlign : textAlign, TextDirection.equal(textDirection, Integer.MIN_VALUE) ? base.textDirection : textDirection, UnitChecks.isUnspecified(lineHeight) ? base.lineHeight : lineHeight, textIndent == null ? base.textIndent : textIndent, base.platformStyle != null && platformStyle == null ? base.platformStyle : platformStyle, lineHeightStyle == null ? base.lineHeightStyle : lineHeightStyle, lineBreak == 0 ? base.lineBreak : lineBreak, Hyphens.equal(hyphens, Integer.MIN_VALUE) ? base.hyphens : hyphens, textMotion == null ? base.textMotion : textMotion);
    }

}

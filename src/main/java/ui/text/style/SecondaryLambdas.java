/*
 * Mirrors PrimaryLambdas with Restore function objects built when the class loads. Invoking a
 * Restore with a saved value returns what its saver restores. The private savers are fetched
 * through PrimaryLambdas.privateSaver, so first use of this class also initialises PrimaryLambdas
 * if that has not happened yet. A failed lookup there stops this class from loading too.
 */
package ui.text.style;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

import runtime.Lambda;

/**
 * The restore functions of androidx.compose.ui.text.SaversKt's savers under the name
 * ui.text.style.SecondaryLambdas, one per saver in the order Savers.kt declares them (TextStyles
 * keeps that order under other names): each hands on to the real saver's restore(value).
 */
public final class SecondaryLambdas {
    private SecondaryLambdas() {
    }

    /**
     * Each field looks up the same saver as the like-named field in PrimaryLambdas, so the same
     * name gives a matching save and restore pair.
     */
    public static final Restore UNASSIGNED = new Restore(SaversKt.getAnnotatedStringSaver());
    /**
     * The private saver is read again by reflection here, not taken from the saver field of the
     * matching Save.
     */
    public static final Restore TITLE_LARGE = new Restore(PrimaryLambdas.privateSaver("AnnotationRangeListSaver"));
    public static final Restore TITLE_MEDIUM = new Restore(PrimaryLambdas.privateSaver("AnnotationRangeSaver"));
    public static final Restore TITLE_SMALL = new Restore(PrimaryLambdas.privateSaver("VerbatimTtsAnnotationSaver"));
    public static final Restore LABEL_LARGE = new Restore(PrimaryLambdas.privateSaver("UrlAnnotationSaver"));
    public static final Restore LABEL_MEDIUM = new Restore(PrimaryLambdas.privateSaver("LinkSaver"));
    public static final Restore LABEL_SMALL = new Restore(PrimaryLambdas.privateSaver("ClickableSaver"));
    /**
     * The remaining savers come from public SaversKt getters, with no reflection.
     */
    public static final Restore BODY_LARGE = new Restore(SaversKt.getParagraphStyleSaver());
    public static final Restore BODY_MEDIUM = new Restore(SaversKt.getSpanStyleSaver());
    public static final Restore BODY_SMALL = new Restore(SaversKt.getTextLinkStylesSaver());
    /**
     * As in PrimaryLambdas, the companion argument only selects the getSaver overload.
     */
    public static final Restore HEADLINE_LARGE = new Restore(SaversKt.getSaver(TextDecoration.Companion));
    public static final Restore HEADLINE_MEDIUM = new Restore(SaversKt.getSaver(TextGeometricTransform.Companion));
    public static final Restore HEADLINE_SMALL = new Restore(SaversKt.getSaver(TextIndent.Companion));
    public static final Restore DISPLAY_LARGE = new Restore(SaversKt.getSaver(FontWeight.Companion));
    public static final Restore DISPLAY_MEDIUM = new Restore(SaversKt.getSaver(BaselineShift.Companion));
    public static final Restore LABEL_SMALL_ALT = new Restore(SaversKt.getSaver(TextRange.Companion));
    public static final Restore DISPLAY_SMALL = new Restore(SaversKt.getSaver(Shadow.Companion));
    public static final Restore PAIRED_PRIMARY = new Restore(SaversKt.getSaver(Color.Companion));
    public static final Restore PAIRED_SECONDARY = new Restore(SaversKt.getSaver(TextUnit.Companion));
    public static final Restore PAIRED_TERTIARY = new Restore(SaversKt.getSaver(Offset.Companion));
    public static final Restore TRACKING = new Restore(SaversKt.getSaver(LocaleList.Companion));
    public static final Restore SPACING = new Restore(SaversKt.getSaver(Locale.Companion));

    /** value -> saver.restore(value) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Restore extends Lambda implements functions.Function1 {
        // This field is public, so code holding a Restore can reach the saver directly.
        public final Saver saver;

        public Restore(Saver saver) {
            // The arity of 1 given to Lambda matches the single argument invoke takes.
            super(1);
            this.saver = saver;
        }

        @Override
        public Object invoke(Object value) {
            // The saved value is passed on as it is; restore may return null, which is handed back
            // unchanged.
            return saver.restore(value);
        }
    }
}

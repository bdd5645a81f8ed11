/*
 * Builds one Save function object per saver when the class loads. Invoking a Save with a
 * SaverScope and a value returns that saver's saved form. Six of the savers are private to
 * SaversKt and are fetched by reflection through privateSaver, which SecondaryLambdas also calls.
 * If any lookup fails, the class fails to initialise and none of these fields can be used.
 */
package ui.text.style;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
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
 * The save functions of androidx.compose.ui.text.SaversKt's savers under the name
 * ui.text.style.PrimaryLambdas, one per saver in the order Savers.kt declares them (TextStyles
 * keeps that order under other names): each hands on to the real saver's save(scope, value).
 */
public final class PrimaryLambdas {
    private PrimaryLambdas() {
    }

    /**
     * Field names do not say which saver a field holds; go by the constructor argument, which
     * fixes the value type a Save accepts.
     */
    public static final Save UNASSIGNED = new Save(SaversKt.getAnnotatedStringSaver());
    /**
     * A missing private field throws here, which surfaces as an ExceptionInInitializerError when
     * the class is first loaded.
     */
    public static final Save TITLE_LARGE = new Save(privateSaver("AnnotationRangeListSaver"));
    public static final Save TITLE_MEDIUM = new Save(privateSaver("AnnotationRangeSaver"));
    public static final Save TITLE_SMALL = new Save(privateSaver("VerbatimTtsAnnotationSaver"));
    public static final Save LABEL_LARGE = new Save(privateSaver("UrlAnnotationSaver"));
    public static final Save LABEL_MEDIUM = new Save(privateSaver("LinkSaver"));
    public static final Save LABEL_SMALL = new Save(privateSaver("ClickableSaver"));
    /**
     * From here on every saver comes from a public SaversKt getter, with no reflection.
     */
    public static final Save BODY_LARGE = new Save(SaversKt.getParagraphStyleSaver());
    public static final Save BODY_MEDIUM = new Save(SaversKt.getSpanStyleSaver());
    public static final Save BODY_SMALL = new Save(SaversKt.getTextLinkStylesSaver());
    /**
     * The companion object passed here only selects the getSaver overload; it is not itself saved.
     */
    public static final Save HEADLINE_LARGE = new Save(SaversKt.getSaver(TextDecoration.Companion));
    public static final Save HEADLINE_MEDIUM = new Save(SaversKt.getSaver(TextGeometricTransform.Companion));
    public static final Save HEADLINE_SMALL = new Save(SaversKt.getSaver(TextIndent.Companion));
    public static final Save DISPLAY_LARGE = new Save(SaversKt.getSaver(FontWeight.Companion));
    public static final Save DISPLAY_MEDIUM = new Save(SaversKt.getSaver(BaselineShift.Companion));
    public static final Save LABEL_SMALL_ALT = new Save(SaversKt.getSaver(TextRange.Companion));
    public static final Save DISPLAY_SMALL = new Save(SaversKt.getSaver(Shadow.Companion));
    public static final Save PAIRED_PRIMARY = new Save(SaversKt.getSaver(Color.Companion));
    public static final Save PAIRED_SECONDARY = new Save(SaversKt.getSaver(TextUnit.Companion));
    public static final Save PAIRED_TERTIARY = new Save(SaversKt.getSaver(Offset.Companion));
    public static final Save TRACKING = new Save(SaversKt.getSaver(LocaleList.Companion));
    public static final Save SPACING = new Save(SaversKt.getSaver(Locale.Companion));

    /** A saver that Savers.kt keeps private (used inside AnnotatedStringSaver): the real object, read by name. */
    @SuppressWarnings("rawtypes")
    static Saver privateSaver(String name) {
        try {
            // getDeclaredField searches SaversKt alone, not its supertypes, and does find private
            // fields; setAccessible lifts the private check so that get can read the field.
            java.lang.reflect.Field field = SaversKt.class.getDeclaredField(name);
            field.setAccessible(true);
            // The null receiver works because the field is static.
            return (Saver) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Both a missing field and denied access become one unchecked exception naming the
            // field, so callers declare no throws clause.
            throw new IllegalStateException("SaversKt." + name, e);
        }
    }

    /** (scope, value) -> saver.save(scope, value) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Save extends Lambda implements functions.Function2 {
        public final Saver saver;

        public Save(Saver saver) {
            // The arity of 2 given to Lambda matches the two arguments invoke takes.
            super(2);
            this.saver = saver;
        }

        @Override
        public Object invoke(Object scope, Object value) {
            // The raw cast requires scope to be a SaverScope; the saver's result, which may be
            // null, is returned unchanged.
            return saver.save((SaverScope) scope, value);
        }
    }
}

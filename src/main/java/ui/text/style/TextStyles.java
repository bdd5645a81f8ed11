/*
 * Creates named DispatchHolder constants when the class is initialized. Each one pairs a primary
 * and a secondary lambda, both chosen by the same name, with the number 10. These cover the title,
 * label, body, headline and display sizes plus tracking and spacing. Three PairedConverter
 * constants are built from lambda pairs in the same way. dispatchOrFalse runs a converter on a
 * value and falls back to Boolean.FALSE. Static blocks and field initializers run in text order,
 * so any failure while building one constant stops initialization of the whole class.
 */
package ui.text.style;

import app.layout.render.DispatchHolder;

import saving.ConversionContext;
import saving.Converter;

public abstract class TextStyles {

    static {
        new DispatchHolder(PrimaryLambdas.UNASSIGNED, 10, SecondaryLambdas.UNASSIGNED);
    }

    public static final DispatchHolder titleLarge = new DispatchHolder(PrimaryLambdas.TITLE_LARGE, 10, SecondaryLambdas.TITLE_LARGE);
    public static final DispatchHolder titleMedium = new DispatchHolder(PrimaryLambdas.TITLE_MEDIUM, 10, SecondaryLambdas.TITLE_MEDIUM);
    public static final DispatchHolder titleSmall = new DispatchHolder(PrimaryLambdas.TITLE_SMALL, 10, SecondaryLambdas.TITLE_SMALL);

    public static final DispatchHolder labelLarge = new DispatchHolder(PrimaryLambdas.LABEL_LARGE, 10, SecondaryLambdas.LABEL_LARGE);
    public static final DispatchHolder labelMedium = new DispatchHolder(PrimaryLambdas.LABEL_MEDIUM, 10, SecondaryLambdas.LABEL_MEDIUM);
    public static final DispatchHolder labelSmall = new DispatchHolder(PrimaryLambdas.LABEL_SMALL, 10, SecondaryLambdas.LABEL_SMALL);

    public static final DispatchHolder bodyLarge = new DispatchHolder(PrimaryLambdas.BODY_LARGE, 10, SecondaryLambdas.BODY_LARGE);
    public static final DispatchHolder bodyMedium = new DispatchHolder(PrimaryLambdas.BODY_MEDIUM, 10, SecondaryLambdas.BODY_MEDIUM);
    public static final DispatchHolder bodySmall = new DispatchHolder(PrimaryLambdas.BODY_SMALL, 10, SecondaryLambdas.BODY_SMALL);

    public static final DispatchHolder headlineLarge = new DispatchHolder(PrimaryLambdas.HEADLINE_LARGE, 10, SecondaryLambdas.HEADLINE_LARGE);
    public static final DispatchHolder headlineMedium = new DispatchHolder(PrimaryLambdas.HEADLINE_MEDIUM, 10, SecondaryLambdas.HEADLINE_MEDIUM);
    public static final DispatchHolder headlineSmall = new DispatchHolder(PrimaryLambdas.HEADLINE_SMALL, 10, SecondaryLambdas.HEADLINE_SMALL);

    public static final DispatchHolder displayLarge = new DispatchHolder(PrimaryLambdas.DISPLAY_LARGE, 10, SecondaryLambdas.DISPLAY_LARGE);
    public static final DispatchHolder displayMedium = new DispatchHolder(PrimaryLambdas.DISPLAY_MEDIUM, 10, SecondaryLambdas.DISPLAY_MEDIUM);

    static {
        new DispatchHolder(PrimaryLambdas.LABEL_SMALL_ALT, 10, SecondaryLambdas.LABEL_SMALL_ALT);
    }

    public static final DispatchHolder displaySmall = new DispatchHolder(PrimaryLambdas.DISPLAY_SMALL, 10, SecondaryLambdas.DISPLAY_SMALL);

    /**
     * PairedConverter casts both arguments to Lambda, so each of these constants must be a Lambda
     * instance or class initialization fails.
     */
    public static final PairedConverter primaryPairedConverter = new PairedConverter(PrimaryLambdas.PAIRED_PRIMARY, SecondaryLambdas.PAIRED_PRIMARY);
    public static final PairedConverter secondaryPairedConverter = new PairedConverter(PrimaryLambdas.PAIRED_SECONDARY, SecondaryLambdas.PAIRED_SECONDARY);
    public static final PairedConverter tertiaryPairedConverter = new PairedConverter(PrimaryLambdas.PAIRED_TERTIARY, SecondaryLambdas.PAIRED_TERTIARY);

    public static final DispatchHolder tracking = new DispatchHolder(PrimaryLambdas.TRACKING, 10, SecondaryLambdas.TRACKING);
    public static final DispatchHolder spacing = new DispatchHolder(PrimaryLambdas.SPACING, 10, SecondaryLambdas.SPACING);

    // Converts a non-null value; a missing value or result yields Boolean.FALSE
    public static final Object dispatchOrFalse(Object bucket, Converter module, ConversionContext data) {
        Object r;
        if (bucket != null) {
            // The context goes first and the value second, matching Converter.convert. With a
            // PairedConverter this forwards to its primary function.
            r = module.convert(data, bucket);
            if (r != null) {
                return r;
            }
        }
        // A null result and a missing bucket both end here, so a caller can't tell them apart from
        // a conversion that really returned Boolean.FALSE.
        r = Boolean.FALSE;
        return r;
    }
}

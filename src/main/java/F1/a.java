package F1;

/**
 * The app's language (app.locale.Language, which implements this) under its minified name: the value the appearance
 * page's restart lambda (DelegatingComposable) and the language rows hand on.
 */
public interface a {
}

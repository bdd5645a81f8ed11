/*
 * Parses the data behind a content URI through the view model's context. r opens an input stream
 * and hands it to I1.x_2.w, together with a fresh XmlPullParser, the craft from the current
 * settings and the current time, then returns the resulting list. b copies the loader for a new
 * continuation and stores the scope argument on the copy, and k runs the copy once.
 */
package app.ui;

import android.net.Uri;
import android.util.Xml;

import app.settings.Settings;

import java.io.InputStream;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.xmlpull.v1.XmlPullParser;

/* Reads the routes of a GPX document behind a content URI. */
public final class XmlUriLoader extends N1.i_2 implements U1.e_2 {
    public Object scope;
    public final AppViewModel viewModel;
    public final Uri $uri;

    public XmlUriLoader(final AppViewModel viewModel, final Uri $uri, final L1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$uri = $uri;
    }

    @Override
    public final L1.d_2 b(final L1.d_2 continuation, final Object scope) {
        final XmlUriLoader loader = new XmlUriLoader(this.viewModel, this.$uri, continuation);
        loader.scope = scope;
        return loader;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        return ((XmlUriLoader) this.b((L1.d_2) o2, (f2.w_2) o)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(final Object o) {
        X1.a.C(o);
        final AppViewModel viewModel = this.viewModel;
        final Uri $uri = this.$uri;
        Object result;
        try {
            // openInputStream can return null, and that case leaves the result null, just as a
            // failure does.
            final InputStream inputStream = viewModel.getContext().getContentResolver().openInputStream($uri);
            if (inputStream == null) {
                result = null;
            }
            else {
                try {
                    final XmlPullParser xmlPullParser = Xml.newPullParser();
                    Intrinsics.checkNotNullExpressionValue(xmlPullParser, "newPullParser(...)");
                    // The craft is read from the settings value at run time, not when the loader
                    // is built.
                    result = I1.x_2.w(inputStream, xmlPullParser, ((Settings) ((i2.U_2) viewModel.trackFlow.d).getValue()).craft, System.currentTimeMillis());
                }
                catch (Throwable t) {
                    // On a parse failure, L0.a.p receives the stream and the error before the
                    // error is rethrown to the outer catch. On success it receives null.
                    L0.a.p(inputStream, t);
                    throw t;
                }
                L0.a.p(inputStream, null);
            }
        }
        catch (Throwable t) {
            // Any Throwable, including one from opening the stream, becomes a result object from
            // X1.a.c instead of propagating.
            result = X1.a.c(t);
        }
        // A missing stream or any failure yields an empty list
        final List list = (List) (!(result instanceof H1.j_2) ? result : null);
        return list == null ? I1.t_2.d : list;
    }
}

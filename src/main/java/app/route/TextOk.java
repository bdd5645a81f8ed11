package app.route;

import kotlin.jvm.internal.Intrinsics;

/** A successful answer carrying its raw [body] text. */
public final class TextOk implements ApiResponse {

    public final String body;

    /**
     * body is passed to Intrinsics.checkNotNullParameter. equals and hashCode depend on body alone.
     */
    public TextOk(String str) {
        Intrinsics.checkNotNullParameter(str, "body");
        this.body = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextOk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, ((TextOk) obj).body)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.body.hashCode();
    }

    public String toString() {
        return "Ok(body=" + this.body + ")";
    }
}

package app.route;

/** A successful answer carrying its raw [body] text. */
public final class TextOk implements ApiResponse {

    public final String body;

    /**
     * body is passed to V1.j_2.e. equals and hashCode depend on body alone.
     */
    public TextOk(String str) {
        V1.j_2.e(str, "body");
        this.body = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextOk)) {
            return false;
        }
        if (!V1.j_2.a(this.body, ((TextOk) obj).body)) {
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

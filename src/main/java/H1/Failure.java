package H1;

/** kotlin.Result.Failure under a half-renamed name; the failures made in the files are of this class. */
public final class Failure extends j_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}

package H1;

/** kotlin.NoWhenBranchMatchedException under a half-renamed name. */
public class WhenBranchException extends d_2 {
    public WhenBranchException() {
        super();
    }

    public WhenBranchException(int unused) {
        super(unused);
    }
}

package H1;

/** kotlin.NoWhenBranchMatchedException under its minified name; thrown by exhaustive whens. */
public class d_2 extends kotlin.NoWhenBranchMatchedException {
    public d_2() {
        super();
    }

    /** The int is R8's marker for the dropped default message. */
    public d_2(int unused) {
        super();
    }
}

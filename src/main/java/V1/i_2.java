package V1;

/**
 * The owner class named by a function reference to a local function (kotlin.jvm.internal, e.g. the reference in
 * app/ui/DashboardCardLambda.java); it only serves as the reference's owner.
 */
public final class i_2 {
    private i_2() {
    }
}

/*
 * Holds three shared O.a instances, each pairing a fixed key with a content lambda and the flag
 * false.
 */
package app.ui;

public abstract class ComposableLambdas {
    public static final O.a pageLambda = new O.a(1808500764, ButtonContentLambda.variant28, false);
    public static final O.a listLambda = new O.a(-343956745, IconContent.listContent, false);
    public static final O.a detailLambda = new O.a(-1601825474, ButtonContentLambda.variant29, false);
}

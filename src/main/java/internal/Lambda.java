/*
 * Gives lambdas a base class whose constructor passes the arity unchanged to V1.k_2.
 */
package internal;

/** kotlin.jvm.internal.Lambda (half-renamed V1.k_2). */
public abstract class Lambda<R> extends V1.k_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}

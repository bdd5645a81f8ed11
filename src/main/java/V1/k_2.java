package V1;

/** kotlin.jvm.internal.Lambda under its minified name (a function object of the given arity). */
public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}

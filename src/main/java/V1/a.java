package V1;

/**
 * kotlin.jvm.internal.AdaptedFunctionReference under its minified name: a reference to a function whose result is
 * dropped, used as a (T) -> Unit; the files construct it as (receiver, owner, name, signature), arity 1.
 */
public class a extends kotlin.jvm.internal.AdaptedFunctionReference {
    /** The bound receiver (the real class's protected receiver), under the name the files read. */
    public final Object d;

    public a(Object receiver, Class owner, String name, String signature) {
        super(1, receiver, owner, name, signature, 0);
        this.d = receiver;
    }
}

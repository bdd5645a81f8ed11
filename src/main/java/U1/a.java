package U1;

/** kotlin.jvm.functions.Function0 under its minified name: c() is invoke(). (Stand-in until the merge.) */
public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}

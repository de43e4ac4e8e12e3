// kotlin.jvm.internal.Lambda: the base of compiled Kotlin lambdas, with their arity.
package kotlin.jvm.internal;

public abstract class l_2<R> extends Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}

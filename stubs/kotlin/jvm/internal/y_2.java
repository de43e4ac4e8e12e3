// kotlin.jvm.internal.Ref.ObjectRef: a variable that lambdas share.
package kotlin.jvm.internal;

public final class y_2 {
    public Object element;
}

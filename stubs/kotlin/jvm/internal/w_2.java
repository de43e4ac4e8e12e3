// kotlin.jvm.internal.Ref.IntRef: an int variable that lambdas share.
package kotlin.jvm.internal;

public final class w_2 {
    public int element;
}

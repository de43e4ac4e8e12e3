// A Compose UI helper that R8 outlined: stores the compound key hash and sets it on the current node.
package o;

import kotlin.jvm.functions.Function2;

public final class E_2 {
    private E_2() {
    }

    @SuppressWarnings("unchecked")
    public static void o(int hash, V.q_2 composer, int value, Function2 block) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, block);
    }
}

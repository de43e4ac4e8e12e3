// Compose runtime's ComposableLambdaKt: d is rememberComposableLambda, c composableLambdaInstance.
package d0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class j_2 {
    private j_2() {
    }

    public static d_2 d(int key, Object body, V.l_2 composer) {
        return new d_2(ComposableLambdaKt.rememberComposableLambda(key, true, d_2.block(body), ((V.q_2) composer).real, 0));
    }

    public static d_2 c(int key, Object body) {
        return new d_2(ComposableLambdaKt.composableLambdaInstance(key, true, d_2.block(body)));
    }
}

// kotlin.ResultKt: throwOnFailure, which a resumed coroutine body calls on its result; K isBlank
// of kotlin.text, which R8 merged into the same class.
package x6;

public final class d_2 {
    private d_2() {
    }

    public static void R(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            d_2.<RuntimeException>sneakyThrow(((kotlin.Result.Failure) result).exception);
        }
    }

    public static boolean K(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

// kotlin.ResultKt: throwOnFailure, which a resumed coroutine body calls on its result (the library keeps
// it internal to Kotlin code).
package x6;

public final class d_2 {
    private d_2() {
    }

    public static void R(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            d_2.<RuntimeException>sneakyThrow(((kotlin.Result.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

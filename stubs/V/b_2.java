// Compose runtime functions that R8 merged into one class (effects, state, Updater, providers),
// each handing on to the real runtime with the real composer.
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
    private b_2() {
    }

    private static Composer real(l_2 composer) {
        return ((q_2) composer).real;
    }

    /** createCompositionCoroutineScope: a scope cancelled when it leaves the composition. */
    public static CoroutineScope m(CoroutineContext context, l_2 composer) {
        return EffectsKt.createCompositionCoroutineScope(context, real(composer));
    }

    /** mutableStateOf with structural equality. */
    public static androidx.compose.runtime.MutableState t(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** LaunchedEffect(key, block). */
    public static void f(l_2 composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, real(composer), 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void g(Object key1, Object key2, Function2 block, l_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, real(composer), 0);
    }

    /** DisposableEffect(key, effect). */
    public static void d(Object key, Function1 effect, l_2 composer) {
        EffectsKt.DisposableEffect(key, effect, real(composer), 0);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void c(Object key1, Object key2, Function1 effect, l_2 composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, real(composer), 0);
    }

    /** rememberUpdatedState. */
    public static androidx.compose.runtime.State x(Object value, l_2 composer) {
        return SnapshotStateKt.rememberUpdatedState(value, real(composer), 0);
    }

    /** CompositionLocalProvider(values, content). */
    public static void b(ProvidedValue[] values, d0.d_2 content, l_2 composer, int changed) {
        // The caller's changed bits are dropped and 0 is passed, so the runtime compares the
        // arguments itself before it skips.
        CompositionLocalKt.CompositionLocalProvider(values, content.getContent(), real(composer), 0);
    }

    /** updateChangedFlags. */
    public static int B(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: applies block to the current node when value is new. */
    @SuppressWarnings("unchecked")
    public static void y(l_2 composer, Object value, Function2 block) {
        Composer c = real(composer);
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, block);
        }
    }
}

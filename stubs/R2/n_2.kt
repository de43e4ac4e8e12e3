// Lottie Compose's rememberLottieComposition, inlined: n_2 the result of loading a composition (the
// library's own result class is internal to it), t_2 the default onRetry (kind 3: never retry), u_2
// the effect that loads the composition into the remembered result.
package R2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieCompositionFactory
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CompletableDeferred
import com.airbnb.lottie.compose.LottieCompositionSpec
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The composition once it is loaded, or the error that stopped it. */
class n_2 : LottieCompositionResult {
    private val loaded = CompletableDeferred<LottieComposition>()
    override var value: LottieComposition? by mutableStateOf(null)
        private set
    override var error: Throwable? by mutableStateOf(null)
        private set
    override val isLoading: Boolean get() = value == null && error == null
    override val isComplete: Boolean get() = !isLoading
    override val isFailure: Boolean get() = error != null
    override val isSuccess: Boolean get() = value != null

    override suspend fun await(): LottieComposition = loaded.await()

    /**
     * Unlike Lottie's own result, this neither ignores a second completion nor synchronizes.
     */
    fun complete(composition: LottieComposition) {
        value = composition
        loaded.complete(composition)
    }

    fun completeExceptionally(exception: Throwable) {
        error = exception
        loaded.completeExceptionally(exception)
    }
}

/** onRetry(failCount, exception): false, no retry. */
class t_2(private val kind: Int, private val arity: Int, private val completion: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(failCount: Any?, exception: Any?, continuation: Any?): Any? = false
}

/** The load effect: loads [spec] until it succeeds or [onRetry] declines, and completes the result in [state]. */
class u_2(
    private val onRetry: Function3<*, *, *, *>, private val context: Context, private val spec: LottieCompositionSpec.RawRes,
    private val state: MutableState<Any?>, private val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            val result = state.value as n_2
            var failCount = 0
            while (!result.isComplete) {
                val loaded = withContext(Dispatchers.IO) { LottieCompositionFactory.fromRawResSync(context, spec.resId) }
                val composition = loaded.value
                if (composition != null) {
                    result.complete(composition)
                } else {
                    val error = loaded.exception ?: IllegalStateException("no composition")
                    // The first failure passes failCount 0 here, where Lottie passes 1 because it
                    // counts before asking.
                    val retry = suspendCoroutineUninterceptedOrReturn<Any?> {
                        (onRetry as Function3<Any?, Any?, Any?, Any?>).invoke(failCount++, error, it)
                    }
                    if (retry != true) result.completeExceptionally(error)
                }
            }
        }
        return Unit
    }
}

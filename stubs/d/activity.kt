// activity-compose: LocalActivity (f_2.a), the current back dispatcher owner (h_2.a, whose a() is the
// dispatcher), a predictive back callback (k_2: its scope d and handler e; the handler gets the back
// events' flow) and the effect that turns it on or off (l_2).
package d

import V.value
import V.l_2 as Composer
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

object f_2 {
    @JvmField
    val a = LocalActivity
}

class DispatcherOwner(private val real: OnBackPressedDispatcherOwner) {
    fun a(): OnBackPressedDispatcher = real.onBackPressedDispatcher
}

object h_2 {
    @JvmStatic
    fun a(composer: Composer): DispatcherOwner? {
        val owner: OnBackPressedDispatcherOwner? = composer.value { LocalOnBackPressedDispatcherOwner.current }
        return owner?.let(::DispatcherOwner)
    }
}

class k_2(enabled: Boolean) : OnBackPressedCallback(enabled) {
    @JvmField var d: CoroutineScope? = null
    @JvmField var e: ((Any?, Any?) -> Any?)? = null
    private var events: Channel<BackEventCompat>? = null

    private fun start(): Channel<BackEventCompat> = Channel<BackEventCompat>(Channel.BUFFERED).also { channel ->
        events = channel
        val handler = e
        d?.launch { if (handler != null) callSuspend(handler, channel) }
    }

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        events?.cancel()
        start().trySend(backEvent)
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        events?.trySend(backEvent)
    }

    override fun handleOnBackPressed() {
        (events ?: start()).close()
        events = null
    }

    override fun handleOnBackCancelled() {
        events?.cancel()
        events = null
    }

    private suspend fun callSuspend(handler: (Any?, Any?) -> Any?, channel: Channel<BackEventCompat>) {
        @Suppress("UNCHECKED_CAST")
        (handler as suspend (Any?) -> Any?).invoke(channel.receiveAsFlow())
    }
}

/** The effect that turns the callback on or off as [enabled] says (it does not suspend). */
class l_2(private val callback: k_2, private val enabled: Boolean, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        callback.isEnabled = enabled
        return Unit
    }
}

package panels

import V.call
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.ui.Modifier
import material.PanelState

/** Closes a sheet: the request to dismiss it. */
fun interface PanelController {
    fun dismiss()
}

/** A bottom sheet: [handle] on top, [body] below; dismissing it asks [controller]. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun Panel(modifier: Modifier, state: PanelState, handle: d0.d_2, controller: PanelController, body: d0.d_2, composer: V.l_2, changed: Int) =
    composer.call {
        // A swipe or an outside tap goes to controller.dismiss; the casts throw if the slots hold
        // anything but the composable shapes used here.
        ModalBottomSheet(
            controller::dismiss, modifier, state.sheet,
            dragHandle = handle.content as @androidx.compose.runtime.Composable () -> Unit,
            content = { (body.lambda as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) },
        )
    }

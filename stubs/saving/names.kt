// Compose runtime saveable: a saver made of a save and a restore function.
package saving

import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
fun Saver(save: Any, restore: Any): androidx.compose.runtime.saveable.Saver<Any?, Any> =
    androidx.compose.runtime.saveable.Saver(
        save = { value -> (save as (SaverScope, Any?) -> Any?)(this, value) },
        restore = { saved -> (restore as (Any) -> Any?)(saved) },
    )

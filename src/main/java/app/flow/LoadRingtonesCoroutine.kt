/*
 * Lists the device's notification ringtones and publishes them as a set of SoundData in the view
 * model's ringtones state, replacing the previous set.
 */
package app.flow

import android.app.Activity
import android.media.RingtoneManager
import kotlinx.coroutines.CoroutineScope
import settings.SoundData

class LoadRingtonesCoroutine(
    val activity: Activity,
    val viewModel: SoundsViewModel,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // setType must run before reading the cursor so that only notification sounds are listed.
        val ringtoneManager =
            RingtoneManager(activity).apply {
                setType(
                    RingtoneManager.TYPE_NOTIFICATION,
                )
            }
        val cursor =
            ringtoneManager.cursor
        val ringtones =
            mutableSetOf<SoundData>()
        // Reads column 0 as the id, column 1 as the title and column 2 as the URI, joined as
        // "uri/id". The set collapses duplicate entries.
        while (cursor.moveToNext()) {
            val id = cursor.getString(0)
            val uri = cursor.getString(2)
            // A null title throws here.
            val title = cursor.getString(1)!!
            ringtones.add(
                SoundData(
                    title,
                    4,
                    "$uri/$id",
                ),
            )
        }
        val ringtonesState = viewModel.ringtones
        do {
            val current = ringtonesState.value
        } while (!ringtonesState.compareAndSet(current, ringtones))
    }
}

/*
 * Each invocation launches a PlaySoundTask for the stored sound on the player's scope.
 */
package app.flow

import audio.PlaySoundTask
import audio.SoundPlayer
import settings.SoundData

class SoundLoadCoroutine(val player: SoundPlayer, val soundData: SoundData) {
    operator fun invoke() {
        I5.E_2.x(this.player.scope, null, null, PlaySoundTask(this.player, this.soundData, false, true, null), 3)
    }
}

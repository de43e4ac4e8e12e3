@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
// Balloon Compose: the result of the balloon's DisposableEffect: it dismisses the balloon when the
// anchor leaves the composition.
package com.skydoves.balloon.compose

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** The balloon's effects, under the name of the file that holds them. */
typealias BalloonKt = BalloonEffects

object BalloonEffects {
    @JvmStatic
    fun i(view: BalloonComposeView, anchor: View, scope: DisposableEffectScope): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = view.dismiss()
        }
}

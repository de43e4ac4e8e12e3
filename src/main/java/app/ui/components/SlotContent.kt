/*
 * Wraps a stored composable lambda as a three-argument composable body. Only variant 1 forwards
 * the receiver scope; the others pass just the composer with a fixed mask, and each variant first
 * tries to skip.
 */
package app.ui.components

import runtime.Composer
import runtime.ComposerImpl
import d0.d_2 as ComposableLambda

// Forwards a slot lambda; the variant decides which receiver scope and changed mask it gets.
class SlotContent(
    private val content: ComposableLambda,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        when (variant) {
            0 -> {
                composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 0)
                }
            }

            1 -> {
                composer as Composer
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    // If the caller left the scope bits 0x6 unset, the composer compares the scope
                    // and sets 4 if it changed or 2 if not. For example, flags 0 with an unchanged
                    // scope become 2.
                    flags = flags or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                // Skips only when masking with 0x13 gives 18, that is, scope unchanged, bit 0x10
                // set and bit 0x1 clear.
                if ((flags and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the scope bits pass on, masked with 0xe.
                    content.invoke(scope, composer, flags and 0xe)
                }
            }

            2 -> {
                composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 2 and the last variant both pass a fixed mask of 6.
                    content.invoke(composer, 6)
                }
            }

            else -> {
                composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 6)
                }
            }
        }
    }
}

/*
 * Renders a count badge in two modes. The outer mode reads the color scheme and emits a Badge only
 * for a positive count. For the badge's content it passes a remembered copy of this class in mode
 * 0, which draws the count as text.
 */
package app.ui.components

import material.Badge
import material.ColorScheme
import material.LocalColorScheme
import material.Text
import runtime.Composer
import runtime.ComposerImpl
import material.rememberComposableLambda

// Variant 0 draws the count inside a Badge; any other variant draws the Badge of a BadgedBox.
class BadgeContent(
    private val badgeCount: Int,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        badge: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        when (variant) {
            0 -> {
                composer as Composer
                val flags = (changed as Number).toInt()
                // With only bit 0x10 of the 0x11 pair set and a skipping composer, the group is
                // skipped: flags 16 can skip, while 17 always redraws.
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        badgeCount.toString(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131070,
                    )
                }
            }

            else -> {
                composer as Composer
                val flags = (changed as Number).toInt()
                // Same skip rule as mode 0.
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val count = badgeCount
                    // A count of 0 or below emits no Badge at all; a count of 3 yields a badge
                    // reading 3.
                    if (count > 0) {
                        val colorSchemeLocal = LocalColorScheme
                        val composerImpl = composer as ComposerImpl
                        // The badge colors are the scheme's secondary and onSecondary.
                        Badge(
                            null,
                            (composerImpl.consume(colorSchemeLocal) as ColorScheme).secondary,
                            (composerImpl.consume(colorSchemeLocal) as ColorScheme).onSecondary,
                            rememberComposableLambda(-123872441, BadgeContent(count, 0), composer),
                            composer,
                            3072,
                            1,
                        )
                    }
                }
            }
        }
    }
}

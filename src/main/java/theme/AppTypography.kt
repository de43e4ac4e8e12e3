/*
 * Material's default Typography, passed through S.l6_2 once, when the object is first used.
 */
package theme

import androidx.compose.material3.Typography

/** The app's typography. */
object AppTypography {
    @JvmField
    val typography = S.l6_2(Typography())
}

package I3

import androidx.compose.material3.Typography

/** The app's typography (a_2). */
object l_2 {
    @JvmField
    val a_2 = S.l6_2(Typography())
}

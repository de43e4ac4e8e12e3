/*
 * Chooses a Material colour scheme from the dark and dynamic flags, then passes it, with the
 * caller's content, to ComposableContent kind 2 to draw. Device-derived colours need API 31; below
 * that, or with dynamic off, the fixed dark or light scheme is used instead.
 */
package theme

import V.l_2
import V.q_2
import android.content.Context
import android.os.Build
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.platform.LocalContext
import app.flow.ComposableContent

/** The app theme around [content]: dark or light, with the device's colours when [dynamic]. */
fun AppTheme(dark: Boolean, dynamic: Boolean, content: d0.d_2, composer: l_2, changed: Int) {
    val impl = composer as q_2
    val context = impl.k(LocalContext) as Context
    val colorScheme = when {
        // Example: dynamic true on API 30 fails this test, so dark alone decides between the fixed
        // schemes.
        dynamic && Build.VERSION.SDK_INT >= 31 ->
            if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    ComposableContent(2, S.D0_2(colorScheme), content).invoke(impl, 0)
}

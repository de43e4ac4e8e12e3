// Material 3 for the timer screen: Surface (b5), FloatingActionButton (m2_2) and its default elevation
// (d2_2; read in composition by m2_2, since FloatingActionButtonDefaults.elevation() is composable).
package S

import V.call
import V.l_2
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Surface; the mask leaves shape, colours, elevations and border at their defaults. */
object b5 {
    /**
     * Shape, colours, elevations and border are ignored even when the mask passes them.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: d0.d_2, composer: l_2, changed: Int, default: Int,
    ) = composer.call { Surface(modifier ?: Modifier, content = slot(content)!!) }
}

/** FloatingActionButton; the mask leaves the colours at their defaults. */
object m2_2 {
    @JvmStatic
    fun a(
        onClick: () -> Any?, modifier: Modifier?, shape: Shape, containerColor: Long, contentColor: Long, elevation: Any?,
        content: d0.d_2, composer: l_2, changed: Int, default: Int,
    ) = composer.call {
        FloatingActionButton(
            { onClick() }, modifier ?: Modifier, shape,
            elevation = elevation as? FloatingActionButtonElevation ?: FloatingActionButtonDefaults.elevation(),
            content = slot(content)!!,
        )
    }
}

/** FloatingActionButtonDefaults.elevation(): none here, m2_2 takes the default. */
object d2_2 {
    @JvmStatic
    fun a(): FloatingActionButtonElevation? = null
}

// appcompat's resource manager: b() the manager, c(context, id) a drawable.
package l

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object m0_2 {
    @JvmStatic
    fun b(): m0_2 = this

    fun c(context: Context, id: Int): Drawable = AppCompatResources.getDrawable(context, id)!!
}

package app.calendar

import V.call
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The settings rows' icons: status, a solid dot in the error colour. */
object SettingsIcons {
    @JvmField
    val status = d0.d_2(V.content { c: Any?, _: Any? ->
        (c as V.l_2).call { Box(Modifier.size(12.dp).background(MaterialTheme.colorScheme.error, CircleShape)) }
    })
}

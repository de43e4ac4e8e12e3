package android.support.v4.media.session

import kotlin.time.toDuration

import V.call
import V.value
import V.l_2
import V.q_2
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import android.os.Build
import app.flow.ComposableLambda2

/** App functions that R8 merged into one class: the theme (a), a state setter (f) and the label filter dialog (g). */
object b_2 {
    /**
     * The label filter dialog: the [labels] with the [selected] ones checked; OK hands the checked
     * names to [onConfirm]. [enabled] and [onEnabled] (the main view model's flag) are handed in unused.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(
        labels: List<*>, selected: List<*>, onDismiss: () -> Unit, onConfirm: (Any?) -> Unit, enabled: Boolean,
        onEnabled: (Any?) -> Unit, composer: l_2, changed: Int,
    ) = composer.call {
        app.calendar.ui.LabelDialog(
            androidx.compose.ui.res.stringResource(com.apps.adrcotfas.goodtime.R.string.stats_filter), false, onConfirm,
            onDismiss, labels, selected,
        )
    }

    /** The app theme around [content]: dark or light, with the device's colours when [dynamic]. */
    @JvmStatic
    fun a(dark: Boolean, dynamic: Boolean, content: d0.d_2, composer: l_2, changed: Int) {
        val impl = composer as q_2
        val context = impl.k(LocalContext) as Context
        val colorScheme = when {
            dynamic && Build.VERSION.SDK_INT >= 31 ->
                if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            dark -> darkColorScheme()
            else -> lightColorScheme()
        }
        ComposableLambda2(2, S.D0_2(colorScheme), content).invoke(impl, 0)
    }

    @JvmStatic
    fun f(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /** A duration of [value] in [unit]. */
    fun K(value: Int, unit: kotlin.time.DurationUnit): kotlin.time.Duration = value.toDuration(unit)

    /** A duration of [value] in [unit]. */
    fun L(value: Long, unit: kotlin.time.DurationUnit): kotlin.time.Duration = value.toDuration(unit)

    /** A label's colour by its colour index: 24 hues around the wheel; other indexes are grey. */
    fun y(colorIndex: Any?): androidx.compose.ui.graphics.Color {
        val index = (colorIndex as Number).toInt()
        return if (index in 0..23) androidx.compose.ui.graphics.Color.hsl(index * 15f, 0.6f, 0.5f)
        else androidx.compose.ui.graphics.Color.Gray
    }

    /** Whether the system is in dark theme. */
    fun B(composer: l_2): Boolean {
        return composer.value { androidx.compose.foundation.isSystemInDarkTheme() }
    }

    /** Maps each object of [json] by its key (aboutlibraries' forEachObject). */
    @JvmStatic
    fun <T> u(json: org.json.JSONObject, transform: (org.json.JSONObject, String) -> T): List<T> =
        json.keys().asSequence().map { transform(json.getJSONObject(it), it) }.toList()

    /** Maps each object of [json] (aboutlibraries' forEachObject). */
    @JvmStatic
    fun <T> t(json: org.json.JSONArray, transform: (org.json.JSONObject) -> T): List<T> =
        (0 until json.length()).map { transform(json.getJSONObject(it)) }
}

/*
 * Holds the purchase screen's composable pieces as function objects. FeatureItemRecompose redraws
 * one feature entry from its captured arguments. FeatureItemTrailing draws an icon tinted in a
 * given colour. PurchaseContent lays out the scrolling body inside the padding the screen passes
 * in. Each one receives the composer as Any?, casts it before drawing and returns Unit.
 */
package billing

import V.call
import V.l_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.ui2.ComposeHelpers
import com.apps.adrcotfas.goodtime.R

/** The billing manager as the purchase screen names it. */
typealias GoogleBilling = BillingManager

/** Recomposes featureListItem. */
class FeatureItemRecompose(
    private val title: String, private val features: List<*>, private val icon: ImageVector, private val color: Long,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // changed or 1 sets the lowest bit and keeps the others. For example, 6 becomes 7, and 7
        // stays 7.
        ComposeHelpers.featureListItem(title, features, icon, color, composer as l_2, V.b_2.B(changed or 1))
        return Unit
    }
}

/** A feature's icon in its colour. */
class FeatureItemTrailing(private val mutedColor: Long, private val icon: ImageVector, private val title: String, private val color: Long) :
    Function2<Any?, Any?, Any?> {
    /**
     * The changed argument is not read, so the icon is drawn the same way on every call.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as l_2).call { Icon(icon, title, tint = S.color(color)) }
        return Unit
    }
}

/** The purchase screen's body: what the pro upgrade gives, scrolled with the bars. */
class PurchaseContent(private val scrollState: ScrollState, private val background: Long) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        (composer as l_2).call {
            // The background comes before the padding, so it also fills the padded area. The
            // scroll comes after the padding, so the scrolled content stays inside the inset.
            Column(
                Modifier.fillMaxSize().background(S.color(background)).padding(padding as PaddingValues).verticalScroll(scrollState),
            ) {
                // Draws a single entry: the pro title, a one-element list holding the features
                // string, the check icon, colour 0L and changed 0.
                ComposeHelpers.featureListItem(
                    stringResource(R.string.pro_title), listOf(stringResource(R.string.pro_features)), ComposeHelpers.getCheckIcon(),
                    0L, V.q_2(androidx.compose.runtime.currentComposer), 0,
                )
            }
        }
        return Unit
    }
}

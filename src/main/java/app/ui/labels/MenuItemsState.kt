package app.ui.labels

import app.ui.settings.TextContent
import com.apps.adrcotfas.goodtime.R

/** The texts of the labels screen's "archived" row and menu item. */
object MenuItemsState {
    /**
     * This is built once and shared by every use.
     */
    @JvmField
    val title: d0.d_2 = d0.j_2.c(-1, TextContent(R.string.archived_labels))

    @JvmField
    val subtitle: d0.d_2? = null
}

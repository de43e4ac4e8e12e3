package app.ui.components

import androidx.compose.ui.Modifier

/** The look of a menu's item: the default one. */
enum class ComponentState {
    DEFAULT;

    companion object {
        /**
         * Every state returns the bare Modifier and adds nothing to the item.
         */
        @JvmStatic
        fun modifierFor(state: ComponentState): Modifier = Modifier
    }
}

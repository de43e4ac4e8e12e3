// Stand-ins for appcompat's menus (the cascading popup and its menu infos are package-private in the
// library): a menu with its root and close, a submenu with its parent and item, a menu item, the
// callback of a presenter, and the popup's hover handler and shown menus.
package menu

import android.os.Handler
import android.os.Looper

open class MenuModel {
    var closed = false

    open fun rootMenu(): MenuModel = this

    /**
     * Only sets closed; appcompat's close also notifies presenters.
     */
    fun close(allMenusAreClosing: Boolean) {
        closed = true
    }
}

class SubMenuModel(val parentMenu: MenuModel, val item: MenuItemModel?) : MenuModel() {
    override fun rootMenu(): MenuModel = parentMenu.rootMenu()
}

class MenuItemModel(val title: CharSequence?)

interface MenuCallback {
    fun onCloseMenu(fragment: MenuModel?, isFragment: Boolean)

    fun onOpenSubMenu(menu: MenuModel?): Boolean
}

class ShownMenuInfo(val menu: MenuModel)

class CascadingPopup(val showingMenus: List<ShownMenuInfo>) {
    val hoverHandler = Handler(Looper.getMainLooper())
}

// Stand-ins for appcompat's and viewpager's listeners as the code writes them: the hover listener of
// menu items, an overflow presenter (its menu and callback), and a page listener.
package widget

import menu.MenuCallback
import menu.MenuItemModel
import menu.MenuModel

interface ItemHoverListener {
    fun onItemHoverExit(fragment: MenuModel?, isFragment: MenuItemModel?)

    fun onItemHoverEnter(menu: MenuModel?, isSet: MenuItemModel?)
}

class OverflowPresenter(val menu: MenuModel?, val callback: MenuCallback?)

interface PageListener {
    fun onPageScrolled(mode: Int, state: Float)

    fun onPageScrollStateChanged(state: Int)

    fun onPageSelected(position: Int)
}

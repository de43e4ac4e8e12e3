// A stand-in for appcompat's delayed hover action: it closes the menus after the next one.
package tasks

import menu.MenuItemModel
import menu.MenuModel
import menu.ShownMenuInfo

class HoverRunnable(val owner: Any?, val next: ShownMenuInfo?, val item: MenuItemModel?, val menu: MenuModel?) : Runnable {
    override fun run() {
        next?.menu?.close(false)
    }
}

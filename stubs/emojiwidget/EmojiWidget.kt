// Stand-ins for emoji2's text watcher and key listener (package-private in the library): the
// watcher is enabled or not, has an init callback and its edit text; the key listener wraps another.
package emojiwidget

import android.text.Editable
import android.text.method.KeyListener
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

class EmojiWatcher(val editText: EditText?) {
    var enabled = true
    var initCallback: Any? = null

    companion object {
        /** The text is processed again once the emoji font is loaded (load state 1). */
        fun processTextOnEnable(editText: EditText?, loadState: Int) {
            if (loadState == 1 && editText != null) editText.text = editText.text
        }
    }
}

class EmojiKeyWrapper(private val listener: KeyListener) : KeyListener by listener {
    /**
     * emoji2's listener first lets EmojiCompat delete a whole emoji on a delete key; this one only
     * forwards the key.
     */
    override fun onKeyDown(view: View?, content: Editable?, keyCode: Int, event: KeyEvent?) =
        listener.onKeyDown(view, content, keyCode, event)
}

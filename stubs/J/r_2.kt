// A stand-in for Compose foundation's internal text input holder: the input method manager of a view (f), reached with h().
package J

import android.view.View
import android.view.inputmethod.InputMethodManager

class r_2(val f: View) {
    fun h(): InputMethodManager = f.context.getSystemService(InputMethodManager::class.java)!!
}

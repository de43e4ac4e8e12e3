// SavedState's writers (putStringList T, putSavedState Q, putString R) under the names the code uses.
package A2

import android.os.Bundle

object z_2 {
    @JvmStatic
    fun T(bundle: Bundle, key: String, value: List<String>) = bundle.putStringArrayList(key, ArrayList(value))

    @JvmStatic
    fun Q(bundle: Bundle, key: String, value: Bundle) = bundle.putBundle(key, value)

    @JvmStatic
    fun R(bundle: Bundle, key: String, value: String) = bundle.putString(key, value)
}

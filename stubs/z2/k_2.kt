// WorkManager's Data: a, its log tag.
package z2

import androidx.work.Logger

object k_2 {
    @JvmField
    val a: String = Logger.tagWithPrefix("Data")
}

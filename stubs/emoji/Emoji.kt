// Stand-ins for emoji2's manager (the library keeps its fields private): its load state (1 when
// the emoji font is loaded), its init callbacks under a read-write lock, and a holder of a value.
package emoji

import java.util.concurrent.locks.ReentrantReadWriteLock

class EmojiManager private constructor() {
    val initLock = ReentrantReadWriteLock()
    val initCallbacks = ArrayList<Any?>()
    var state = 0

    fun loadState(): Int = state

    fun registerInitCallback(callback: Any?) {
        initLock.writeLock().lock()
        try {
            // Unlike emoji2, a callback registered after loading is only stored and never called,
            // and null is accepted.
            initCallbacks.add(callback)
        } finally {
            initLock.writeLock().unlock()
        }
    }

    companion object {
        private val instance = EmojiManager()

        fun get(): EmojiManager = instance
    }
}

class ValueHolder(val value: Any?)

/** A stand-in for emoji2's signature reader from API 28 (its signing certificates). */
class SignatureHelper28 : compat.SignatureHelper() {
    override fun getSignatures(packageManager: android.content.pm.PackageManager, packageName: String): Array<android.content.pm.Signature> =
        packageManager.getPackageInfo(packageName, android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES)
            .signingInfo?.apkContentsSigners ?: emptyArray()
}

/** A stand-in for emoji2's loader of the emoji font that a font request names. */
class FontMetadataLoader(val context: android.content.Context, val request: androidx.core.provider.FontRequest)

/** A stand-in for emoji2's configuration of the downloadable emoji font (emoji2 is not compiled against here). */
class FontEmojiConfig(val loader: FontMetadataLoader)

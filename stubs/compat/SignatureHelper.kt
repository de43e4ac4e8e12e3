// A stand-in for emoji2's reader of a package's signatures (package-private in the library).
package compat

import android.content.pm.PackageManager
import android.content.pm.Signature

open class SignatureHelper {
    @Suppress("DEPRECATION")
    open fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
}

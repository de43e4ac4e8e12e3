// java.lang.ref.WeakReference.
package A

typealias B_2 = java.lang.ref.WeakReference<Any?>

// Lifecycle's SavedStateHandle (Q).
package androidx.lifecycle

typealias Q = SavedStateHandle

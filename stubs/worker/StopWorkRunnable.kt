// WorkManager's runnable that stops a run of a work spec.
package worker

typealias StopWorkRunnable = androidx.work.impl.utils.StopWorkRunnable

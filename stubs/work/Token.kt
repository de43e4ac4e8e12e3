// WorkManager's start/stop token of one run of a work spec.
package work

typealias Token = androidx.work.impl.StartStopToken

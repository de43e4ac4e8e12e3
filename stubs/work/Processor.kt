// WorkManager's processor of work runs, and the token of one run.
package work

typealias Processor = androidx.work.impl.Processor

typealias WorkSpecId = androidx.work.impl.StartStopToken

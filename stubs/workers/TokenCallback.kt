// WorkManager's WorkLauncher: starts and stops work by token.
package workers

typealias TokenCallback = androidx.work.impl.WorkLauncher

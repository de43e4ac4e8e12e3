// Play services' task.
package task

typealias Task = com.google.android.gms.tasks.Task<Any?>

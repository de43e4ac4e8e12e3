// Play services tasks: a listener of a task's completion (removeListener is called with the
// completed task), and a task's completion source, whose trySetError fails the task.
package completion

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

interface CompletionListener : OnCompleteListener<Any?> {
    fun removeListener(listener: Task<Any?>)

    override fun onComplete(task: Task<Any?>) = removeListener(task)
}

typealias CompletionSource = TaskCompletionSource<Any?>

fun TaskCompletionSource<Any?>.trySetError(error: Exception) = trySetException(error)

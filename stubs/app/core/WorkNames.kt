// WorkManager's task executor, whose execute(runnable) runs on its task thread; and a stand-in for
// the insert adapter that Room generates for a DAO of the work database (kind picks the entity).
package app.core

import androidx.room.RoomDatabase

typealias TaskExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor

fun TaskExecutor.execute(runnable: Runnable) = executeOnTaskThread(runnable)

class EntityAdapter(val database: RoomDatabase, val kind: Int)

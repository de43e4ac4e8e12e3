// kotlinx.coroutines' Mutex, as the code names it.
package sync

typealias Lock = kotlinx.coroutines.sync.Mutex

// The transport runtime's wall clock.
package clock

typealias WallTimeSource = com.google.android.datatransport.runtime.time.WallTimeClock

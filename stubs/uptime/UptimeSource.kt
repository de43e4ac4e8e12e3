// The transport runtime's uptime clock.
package uptime

typealias UptimeSource = com.google.android.datatransport.runtime.time.UptimeClock

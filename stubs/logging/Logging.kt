// Kermit's logging under the names the code uses: the logger's configuration and severities, the
// tag, and log(severity, tag, message, throwable).
package logging

import co.touchlab.kermit.Logger

typealias LoggerConfig = co.touchlab.kermit.LoggerConfig

typealias LogConfig = co.touchlab.kermit.LoggerConfig

typealias Severity = co.touchlab.kermit.Severity

typealias LogLevel = co.touchlab.kermit.Severity

fun LoggerConfig.minSeverity(): Severity = minSeverity

fun LoggerConfig.minLevel(): Severity = minSeverity

fun Logger.tag(): String = tag

fun Logger.log(severity: Severity, tag: String, message: String, throwable: Throwable?) = log(severity, tag, throwable, message)

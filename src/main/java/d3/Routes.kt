/*
 * Navigation destinations that take no arguments; each serializable object stands for one screen.
 */
package d3

import kotlinx.serialization.Serializable

/** The routes of the other screens. */
@Serializable
object StatsRoute

@Serializable
object SettingsRoute

@Serializable
object BackupRoute

@Serializable
object LicensesRoute

@Serializable
object ProRoute

@Serializable
object SoundsRoute

@Serializable
object AboutRoute

@Serializable
object LabelsRoute
